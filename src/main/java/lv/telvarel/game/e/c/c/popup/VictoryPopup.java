package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.b.q;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Victory popup: a title with two icons, a strip showing score out of maxScore, and three buttons
 * in one row.
 */
public class VictoryPopup extends BasePopup {
    private e content;
    private int score;
    private final int maxScore;

    /**
     * Keep this build order. Each later step reads panel and contentTable values that exist only
     * after buildBackground has called resize.
     */
    public VictoryPopup(int score, int maxScore) {
        c_("one-button-victory-popup");
        this.score = score;
        this.maxScore = maxScore;
        layoutTitle();
        buildBackground();
        buildPanel();
        buildWindow();
        buildButtons();
    }

    private void buildBackground() {
        float size = Gdx.graphics.getWidth() * 0.78f;
        resize(size, Gdx.graphics.getWidth() * 0.95f);
        contentTable.c(panel.m(), panel.n());
        contentTable.c(0.f);
        contentTable.a_();
    }

    private void buildPanel() {
        content = new e();
        // Content keeps a 432:87 shape scaled from panel.m(). For example, a panel.m() of 516
        // gives 432 by 87.
        content.c(panel.m() * 432 / 516f, panel.m() * 87 / 516f);
        contentTable.e(content).d(panel.n() * 0.1f).a(content.m(), content.n());

        com.badlogic.gdx.g.a.b.e star1 = buildStar();
        // star1 is 0.6 of content.n(), so this offset is half the room left within 0.9 of it. With
        // content.n() 100: star 60, offset (90 - 60) / 2 = 15.
        star1.c((content.n() * 0.9f - star1.n()) / 2f);
        content.c(star1);
        com.badlogic.gdx.g.a.b.e star2 = buildStar();
        // star2 takes star1's offset and is pushed to the far end, mirroring it.
        star2.c(star1.l());
        star2.b(content.m() - star2.m());
        content.c(star2);

        // "sans-semi" gets factor 1.0 and every other font 1.2. The cast truncates, so a
        // content.n() of 87 gives 87 or 104.
        int fontSize;
        if (GameApp.instance.getFontName().equals("sans-semi")) {
            fontSize = (int) (1.0f * content.n());
        } else {
            fontSize = (int) (1.2f * content.n());
        }
        com.badlogic.gdx.g.a.b.f label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, GameApp.instance.getBundle().get("victory"));
        label.a(Color.TEAL);
        label.a(content.m() / 2f, content.n() / 2f, 1);
        content.c(label);
    }

    private com.badlogic.gdx.g.a.b.e buildStar() {
        com.badlogic.gdx.g.a.b.e star1 = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-icon");
        star1.c(content.n() * 0.6f, content.n() * 0.6f);
        return star1;
    }

    private void buildWindow() {
        e panel2 = new e();
        panel2.c(Gdx.graphics.getWidth() * 0.934f, Gdx.graphics.getWidth() * 0.205f);

        com.badlogic.gdx.g.a.b.e window = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-strip");
        window.c(panel2.m(), panel2.n());
        window.a(Scaling.stretch);
        panel2.c(window);

        com.badlogic.gdx.g.a.b.e star1 = buildRewardStar();
        com.badlogic.gdx.g.a.b.e star2 = buildRewardStar();

        float offset = panel2.m() * 0.18f;
        // Using 1.2 times the strip value lifts the stars by a tenth of it. With strip 100 and
        // star 40: (120 - 40) / 2 = 40, against 30 for plain centring.
        float starY = (panel2.n() * 1.2f - star1.n()) / 2f;
        star1.a(offset, starY);
        panel2.c(star1);
        star2.a(panel2.m() - star2.m() - offset, starY);
        panel2.c(star2);

        panel2.a((panel.m() - panel2.m()) / 2f, panel.n() * 0.45f);
        panel.c(panel2);

        // Label reads like "Score: 120 / 300", using the "score" bundle text.
        com.badlogic.gdx.g.a.b.f scoreLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 10, GameApp.instance.getBundle().get("score") + ": " + score + " / " + maxScore);
        // Same 1.2 factor keeps the score on the star line.
        scoreLabel.a((panel2.m() - scoreLabel.m()) / 2f, (panel2.n() * 1.2f - scoreLabel.n()) / 2f);
        panel2.c(scoreLabel);
    }

    private com.badlogic.gdx.g.a.b.e buildRewardStar() {
        com.badlogic.gdx.g.a.b.e star = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-star");
        float size = panel.n() * 0.07f;
        star.c(size, size);
        return star;
    }

    private void buildButtons() {
        q buttons = new q();
        buttons.d(panel.m());
        buttons.a((panel.m() - buttons.m()) / 2f, panel.n() * 0.2f);
        panel.c(buttons);

        e restart = createButton(MenuBar.create("green-replay"), GameApp.instance.getBundle().get("new-gamme"), new VictoryRestartListener(this));
        e share = createButton(MenuBar.create("facebook"), GameApp.instance.getBundle().get("share-on-fb"), new ShareFacebookListener(this));
        e backToMap = createButton(MenuBar.create("double-play"), GameApp.instance.getBundle().get("next"), new NextLevelListener(this));
        backToMap.a(panel.m() - restart.m() - panel.m() * 0.1f, panel.n() * 0.1f);

        buttons.V();
        // Every button cell is r by r, where r is 0.185 of Gdx.graphics.getWidth().
        float r = Gdx.graphics.getWidth() * 0.185f;
        buttons.e(restart).a(r, r).f();
        buttons.e(share).a(r, r).f();
        buttons.e(backToMap).a(r, r).f();
    }

    @Override
    protected e createButton(b_2 background, String descr, com.badlogic.gdx.g.a.c.f listener) {
        // Background is 0.2 by 0.2 of m(), inside a group 0.2 by 0.25. With m() 500: background
        // 100 by 100, group 100 by 125, background offset (0, 25).
        background.c(m() * 0.2f, m() * 0.2f);

        e buttonGroup = new e();
        buttonGroup.c(m() * 0.2f, m() * 0.25f);
        background.a((buttonGroup.m() - background.m()) / 2f, buttonGroup.n() - background.n());
        buttonGroup.c(background);

        int fontSize;
        // Smaller divisor for other fonts gives larger text. Integer division truncates, e.g. 720
        // / 23 = 31 and 720 / 17 = 42.
        if (GameApp.instance.getFontName().equals("sans-semi")) {
            fontSize = Gdx.graphics.getWidth() / 23;
        } else {
            fontSize = Gdx.graphics.getWidth() / 17;
        }

        com.badlogic.gdx.g.a.b.f buttonLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, descr);
        // Touchable.disabled lets taps over the text reach actors beneath it.
        buttonLabel.a(Touchable.disabled);
        buttonLabel.c(buttonGroup.m(), buttonGroup.n() * 0.1f);
        buttonGroup.c(buttonLabel);

        // Only the background carries the listener, so it alone answers clicks on the button.
        background.a(listener);
        return buttonGroup;
    }
}
