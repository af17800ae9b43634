package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.j;
import com.badlogic.gdx.utils.af;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Victory popup with one retry button. Every builder below reads panel sizes, so the panel must be
 * resized before any of them run.
 */
public class VictoryPopup2 extends BasePopup {

    private int score;
    private e content;

    LevelView screen;

    public VictoryPopup2(LevelView screen, int score) {
        super();
        this.screen = screen;

        // Set after super(), so it replaces the "root" value that BasePopup set.
        c_("one-button-victory-popup");

        // Stored before buildWindow(), which puts the score into its label text.
        this.score = score;
        layoutTitle();

        // Must run first: it resizes the panel that buildPanel, buildWindow and buildRetryButton
        // measure.
        buildBackground();
        buildPanel();
        buildWindow();
        buildRetryButton();
    }

    private void buildBackground() {
        resize(Gdx.graphics.getWidth() * 0.78f, Gdx.graphics.getWidth() * 0.95f);

        // Overrides the 70% sizing that resize() just applied, giving contentTable the full panel
        // values and zero for the second call.
        contentTable.c(panel.m(), panel.n());
        contentTable.c(0f);
        contentTable.a_();

    }

    private void buildPanel() {
        content = new e();
    	// Uses the ratios 432/516 and 87/516 of panel.m(). With panel.m() at 516, content is 432
    	// by 87.
    	content.c(panel.m() * 432f / 516f, panel.m() * 87f/516f);
		contentTable.e(content).d(panel.n() * 0.1f).a(content.m(), content.n());

        // content must exist before this call, because buildTitle reads content.n().
        com.badlogic.gdx.g.a.b.e icon = buildTitle();
		// The icon is 0.6 of content.n(), so this works out to 0.15 of content.n(). With
		// content.n() at 87, the value is 13.05.
		icon.c((content.n() * 0.9f - icon.n()) / 2);
        content.c(icon);

        // Built by the same helper, so it has the same size as icon and can reuse icon.l(). It is
        // pushed to content.m() minus its own m().
        com.badlogic.gdx.g.a.b.e iconRight = buildTitle();
        iconRight.c(icon.l());
        iconRight.b(content.m() - iconRight.m());
        content.c(iconRight);

        // The font size is 1.2 times content.n() here, with no "sans-semi" case as in LosePopup2.
        com.badlogic.gdx.g.a.b.f label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), (int) (content.n() * 1.2f), GameApp.instance.getBundle().a("victory"));
		label.a(com.badlogic.gdx.graphics.b_2.n);
		label.a(content.m() / 2, content.n() / 2, 1);
		content.c(label);
    }

    /**
     * Sized from content.n(), so this is only valid after buildPanel has created content.
     */
    private com.badlogic.gdx.g.a.b.e buildTitle() {
    	com.badlogic.gdx.g.a.b.e image = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-icon");
		image.c(content.n() * 0.6f, content.n() * 0.6f);
    	return image;
    }

    private void buildWindow() {
    	e strip = new e();
    	strip.c(Gdx.graphics.getWidth() * 0.934f, Gdx.graphics.getWidth() * 0.205f);

    	com.badlogic.gdx.g.a.b.e image = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-strip");
    	image.c(strip.m(), strip.n());
    	image.a(af.stretch);
    	strip.c(image);

    	com.badlogic.gdx.g.a.b.e star1 = buildStar();
    	com.badlogic.gdx.g.a.b.e star2 = buildStar();

    	float starXOffset = strip.m() * 0.18f;
    	// Uses the same 1.2 factor as the score label below, so the stars and the score share one
    	// centre value.
    	float starY = (strip.n() * 1.2f - star1.n()) / 2;
    	star1.a(starXOffset, starY);
    	strip.c(star1);

    	// Mirrors star1: the same starXOffset, measured in from the opposite end of the strip.
    	star2.a(strip.m() - star2.m() - starXOffset, starY);
    	strip.c(star2);

		strip.a((panel.m() - strip.m()) / 2, panel.n() * 0.45f);
		panel.c(strip);

        // Concatenates the localized "score" text with the score passed to the constructor.
        com.badlogic.gdx.g.a.b.f scoreLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 10, GameApp.instance.getBundle().a("score") + ": " + score);
        scoreLabel.a((strip.m() - scoreLabel.m()) / 2, (strip.n() * 1.2f - scoreLabel.n()) / 2);
        strip.c(scoreLabel);
    }

    private com.badlogic.gdx.g.a.b.e buildStar() {
    	com.badlogic.gdx.g.a.b.e image = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-star");
		// Taken from panel.n() rather than the strip, so this must run after buildBackground's
		// resize.
		float starSize = panel.n() * 0.07f;
		image.c(starSize, starSize);
    	return image;
    }

    private void buildRetryButton() {
    	e btn = createButton(MenuBar.create("replay"), "RETRY", new VictoryRetryListener(this));
    	btn.a((panel.m() - btn.m()) / 2, panel.n() * 0.1f);
    	panel.c(btn);
    }

    @Override
    protected e createButton(b_2 button, final String title, com.badlogic.gdx.g.a.c.f listener) {
    	button.c(m() * 0.2f, m() * 0.2f);
		e group = new e();
		group.c(m() * 0.2f, m() * 0.25f);
		button.a((group.m() - button.m()) / 2, group.n() - button.n());
		group.c(button);

        com.badlogic.gdx.g.a.b.f label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 17, title);
		label.a(j.disabled);
        label.c(group.m(), group.n() * 0.1f);
		group.c(label);

		button.a(listener);

		return group;
    }
}
