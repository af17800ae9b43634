package lv.telvarel.game.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.q;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.c.f;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.i;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Promo overlay shown when level 45 is picked. It closes through its cross button or the back key.
 */
public class PromoPopup extends e {

    private q content;

    public PromoPopup() {
        // buildBackground must run first, because buildButtons sizes and places everything from
        // content.
        setupPopup();
        buildBackground();
        buildButtons();
    }

    private void setupPopup() {
        // LevelSelectScreen.onBackPressed finds the popup by this name, so the two must stay
        // identical.
        c_("promo-popup");
        c(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        y().a = 0;
    }

    private void buildBackground() {
        content = new q();
        content.c(m() * 0.93f, n() * 0.9f);
        content.a(m() / 2, n() / 2, 1);
        content.a_();

        com.badlogic.gdx.g.a.b.e bc = GameApp.instance.getAtlasManager().getImage("common", "promo-back");
        bc.c(content.m(), content.n());
        bc.a(content.k(), content.l());
        c(bc);

        c(content);
    }

    private void buildButtons() {
        q features = new q();
        features.c(content.m() * 0.8f, content.m() * 0.4f);
        content.e(features).c().d(content.n() * 0.53f).a(features.m(), features.n());

        com.badlogic.gdx.g.a.b.e image1 = GameApp.instance.getAtlasManager().getImage("buttons", "promo-more-levels");
        image1.c(features.n() * 0.5f, features.n() * 0.5f);
        features.e(image1).a(image1.m(), image1.n()).c().e();

        com.badlogic.gdx.g.a.b.e image2 = GameApp.instance.getAtlasManager().getImage("buttons", "promo-multiplayer");
        image2.c(features.n() * 0.5f, features.n() * 0.5f);
        features.e(image2).a(image2.m(), image2.n()).c().e();

        features.V();
        // Captions follow the images in the same order: more levels first, then multiplayer.
        features.e(GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 14, "MORE LEVELS\nAND UNITS")).e();
        features.e(GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 14, "MULTIPLAYER\nMODE")).e();

        content.V();
        b_2 actionBtn = MenuBar.create("green-button");
        actionBtn.a(new RateClickListener());
        actionBtn.c(content.m() * 0.8f, content.m() * 0.05f);
        content.e(actionBtn).a(actionBtn.m(), actionBtn.n()).e().d().f(content.n() * 0.1f);

        b_2 closeBtn = MenuBar.create("cross");
        closeBtn.a(new CloseClickListener());
        closeBtn.c(content.m() * 0.1f, content.m() * 0.1f);
        closeBtn.a(
                content.m() - closeBtn.m() * 0.3f,
                content.n() - closeBtn.n() * 0.3f,
                1);
        content.c(closeBtn);
    }

    /**
     * Shared by the cross button and the back key.
     */
    public void dismiss() {
        a(a_2.a(
                a_2.b(0.2f), a_2.a()));
    }

    public void showIn(i parent) {
        parent.b(this);
        // Every showing is reported as the "PromoPopup" screen.
        a(a_2.c(0.2f));
        GameApp.getServices().trackScreen("PromoPopup");
    }

    class CloseClickListener extends f {
        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            dismiss();
        }
    }

    class RateClickListener extends f {
        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            // Logs the click before opening the store page for the given package id.
            GameApp.getServices().trackEvent("UX", "PromoClicked", "");
            GameApp.getServices().openStorePage("lv.telvarel.game.android");
        }
    }

}
