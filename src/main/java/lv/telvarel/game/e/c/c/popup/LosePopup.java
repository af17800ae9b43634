package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.b.q;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Lose popup: a title, a red line image and one retry button. No score is shown.
 */
public class LosePopup extends BasePopup {
    private e content;
    LevelView host;

    /**
     * Keep this build order. buildPanel and buildButtons read panel values set during
     * buildBackground.
     */
    public LosePopup(LevelView host) {
        this.host = host;

        c_("one-button-lose-popup");
        layoutTitle();
        buildBackground();
        buildPanel();
        buildButtons();
    }

    private void buildBackground() {
        float size = Gdx.graphics.getWidth() * 0.78f;
        // Height factor 0.65, the smallest of the result popups.
        resize(size, Gdx.graphics.getWidth() * 0.65f);
        contentTable.c(panel.m(), panel.n());
        contentTable.c(0.f);
        contentTable.a_();
    }

    private void buildPanel() {
        content = new e();
        content.c(panel.m() * 432 / 516f, panel.m() * 87 / 516f);
        contentTable.e(content).d(panel.n() * 0.1f).a(content.m(), content.n());

        com.badlogic.gdx.g.a.b.f label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), (int) (1.2f * content.n()), GameApp.instance.getBundle().get("lose"));
        // Title colour differs from VictoryPopup's Color.n.
        label.a(Color.FIREBRICK);
        label.a(content.m() / 2f, content.n() / 2f, 1);
        content.c(label);

        contentTable.V();
        // Red line image
        com.badlogic.gdx.g.a.b.e lineImage = GameApp.instance.getAtlasManager().getImage("game-screen", "lose-red-line");
        // Line is 0.8 of panel.m() by a twentieth of panel.n(). With 500 and 600 that is 400 by
        // 30.
        lineImage.c(panel.m() * 0.8f, panel.n() / 20);
        lineImage.a((panel.m() - lineImage.m()) / 2f, label.l() - lineImage.n() * 2f);
        // Table cell takes the line's own size with 0.05 of contentTable.n().
        contentTable.e(lineImage).a(lineImage.m(), lineImage.n()).d(contentTable.n() * 0.05f);
    }

    private void buildButtons() {
        e retry = createButton(MenuBar.create("replay"), GameApp.instance.getBundle().get("retry"), new ExitListener(this));
        retry.a((panel.m() - retry.m()) / 2f, panel.n() * 0.1f);
        panel.c(retry);
    }

    @Override
    protected e createButton(b_2 background, String descr, com.badlogic.gdx.g.a.c.f listener) {
        background.c(m() * 0.2f, m() * 0.2f);

        e buttonGroup = new e();
        buttonGroup.c(m() * 0.2f, m() * 0.25f);
        background.a((buttonGroup.m() - background.m()) / 2f, buttonGroup.n() - background.n());
        buttonGroup.c(background);

        com.badlogic.gdx.g.a.b.f buttonLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 17, descr);
        buttonLabel.a(Touchable.disabled);
        buttonLabel.c(buttonGroup.m(), buttonGroup.n() * 0.1f);
        buttonGroup.c(buttonLabel);

        background.a(listener);
        return buttonGroup;
    }
}
