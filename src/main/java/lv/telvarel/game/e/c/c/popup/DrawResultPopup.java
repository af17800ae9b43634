package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.b.q;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Draw result popup: a title, a score strip with no maximum, and one retry button routed to the
 * host LevelView.
 */
public class DrawResultPopup extends BasePopup {
    private e content;
    LevelView host;
    private int score;

    /**
     * Keep this build order. Later steps read panel values only after buildBackground has called
     * resize.
     */
    public DrawResultPopup(LevelView host, int score) {
        this.host = host;
        c_("one-button-victory-popup");
        this.score = score;
        layoutTitle();
        buildBackground();
        buildPanel();
        buildWindow();
        buildButtons();
    }

    private void buildBackground() {
        float size = Gdx.graphics.getWidth() * 0.78f;
        // Height factor 0.85, against 0.95 in VictoryPopup and 0.65 in LosePopup.
        resize(size, Gdx.graphics.getWidth() * 0.85f);
        contentTable.c(panel.m(), panel.n());
        contentTable.c(0.f);
        contentTable.a_();
    }

    private void buildPanel() {
        content = new e();
        // Same 432:87 content shape as the other result popups.
        content.c(panel.m() * 432 / 516f, panel.m() * 87 / 516f);
        contentTable.e(content).d(panel.n() * 0.1f).a(content.m(), content.n());

        com.badlogic.gdx.g.a.b.f label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), (int) (1.2f * content.n()), GameApp.instance.getBundle().get("draw"));
        label.a(content.m() / 2f, content.n() / 2f, 1);
        content.c(label);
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
        // Factor 1.2 raises the stars by a tenth of the strip value, as in VictoryPopup.
        float starY = (panel2.n() * 1.2f - star1.n()) / 2f;
        star1.a(offset, starY);
        panel2.c(star1);
        star2.a(panel2.m() - star2.m() - offset, starY);
        panel2.c(star2);

        panel2.a((panel.m() - panel2.m()) / 2f, panel.n() * 0.45f);
        panel.c(panel2);

        // Shows only the score, e.g. "Score: 80", with no maximum.
        com.badlogic.gdx.g.a.b.f scoreLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 10, GameApp.instance.getBundle().get("score") + ": " + score);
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
        // The literal "RETRY" is used as is, not looked up in the bundle.
        e retry = createButton(MenuBar.create("replay"), "RETRY", new RetryListener(this));
        retry.a((panel.m() - retry.m()) / 2f, panel.n() * 0.1f);
        panel.c(retry);
    }

    @Override
    protected e createButton(b_2 background, String descr, com.badlogic.gdx.g.a.c.f listener) {
        // Same button geometry as VictoryPopup, but one font size of a() / 17 for every font name.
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
