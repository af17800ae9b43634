package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Victory popup with one retry button. Every builder below reads panel sizes, so the panel must be
 * resized before any of them run.
 */
public class VictoryPopup2 extends BasePopup {

    private int score;
    private Group content;

    LevelView screen;

    public VictoryPopup2(LevelView screen, int score) {
        super();
        this.screen = screen;

        // Set after super(), so it replaces the "root" value that BasePopup set.
        setName("one-button-victory-popup");

        // Stored before buildScoreStrip(), which puts the score into its label text.
        this.score = score;
        removeTitle();

        // Must run first: it resizes the panel that buildHeader, buildScoreStrip and buildRetryButton
        // measure.
        sizePanel();
        buildHeader();
        buildScoreStrip();
        buildRetryButton();
    }

    private void sizePanel() {
        resize(Gdx.graphics.getWidth() * 0.78f, Gdx.graphics.getWidth() * 0.95f);

        // Overrides the 70% sizing that resize() just applied, giving contentTable the full panel
        // values and zero for the second call.
        contentTable.setSize(panel.getWidth(), panel.getHeight());
        contentTable.setY(0f);
        contentTable.top();

    }

    private void buildHeader() {
        content = new Group();
    	// Uses the ratios 432/516 and 87/516 of panel.getWidth(). With panel.getWidth() at 516, content is 432
    	// by 87.
    	content.setSize(panel.getWidth() * 432f / 516f, panel.getWidth() * 87f/516f);
		contentTable.add(content).padTop(panel.getHeight() * 0.1f).size(content.getWidth(), content.getHeight());

        // content must exist before this call, because createIcon reads content.getHeight().
        Image icon = createIcon();
		// The icon is 0.6 of content.getHeight(), so this works out to 0.15 of content.getHeight(). With
		// content.getHeight() at 87, the value is 13.05.
		icon.setY((content.getHeight() * 0.9f - icon.getHeight()) / 2);
        content.addActor(icon);

        // Built by the same helper, so it has the same size as icon and can reuse icon.getY(). It is
        // pushed to content.getWidth() minus its own getWidth().
        Image iconRight = createIcon();
        iconRight.setY(icon.getY());
        iconRight.setX(content.getWidth() - iconRight.getWidth());
        content.addActor(iconRight);

        // The font size is 1.2 times content.getHeight() here, with no "sans-semi" case as in LosePopup2.
        Label label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), (int) (content.getHeight() * 1.2f), GameApp.instance.getBundle().get("victory"));
		label.setColor(Color.TEAL);
		label.setPosition(content.getWidth() / 2, content.getHeight() / 2, Align.center);
		content.addActor(label);
    }

    /**
     * Sized from content.getHeight(), so this is only valid after buildHeader has created content.
     */
    private Image createIcon() {
    	Image image = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-icon");
		image.setSize(content.getHeight() * 0.6f, content.getHeight() * 0.6f);
    	return image;
    }

    private void buildScoreStrip() {
    	Group strip = new Group();
    	strip.setSize(Gdx.graphics.getWidth() * 0.934f, Gdx.graphics.getWidth() * 0.205f);

    	Image image = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-strip");
    	image.setSize(strip.getWidth(), strip.getHeight());
    	image.setScaling(Scaling.stretch);
    	strip.addActor(image);

    	Image star1 = buildStar();
    	Image star2 = buildStar();

    	float starXOffset = strip.getWidth() * 0.18f;
    	// Uses the same 1.2 factor as the score label below, so the stars and the score share one
    	// centre value.
    	float starY = (strip.getHeight() * 1.2f - star1.getHeight()) / 2;
    	star1.setPosition(starXOffset, starY);
    	strip.addActor(star1);

    	// Mirrors star1: the same starXOffset, measured in from the opposite end of the strip.
    	star2.setPosition(strip.getWidth() - star2.getWidth() - starXOffset, starY);
    	strip.addActor(star2);

		strip.setPosition((panel.getWidth() - strip.getWidth()) / 2, panel.getHeight() * 0.45f);
		panel.addActor(strip);

        // Concatenates the localized "score" text with the score passed to the constructor.
        Label scoreLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 10, GameApp.instance.getBundle().get("score") + ": " + score);
        scoreLabel.setPosition((strip.getWidth() - scoreLabel.getWidth()) / 2, (strip.getHeight() * 1.2f - scoreLabel.getHeight()) / 2);
        strip.addActor(scoreLabel);
    }

    private Image buildStar() {
    	Image image = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-star");
		// Taken from panel.getHeight() rather than the strip, so this must run after sizePanel's
		// resize.
		float starSize = panel.getHeight() * 0.07f;
		image.setSize(starSize, starSize);
    	return image;
    }

    private void buildRetryButton() {
    	Group btn = createButton(MenuBar.create("replay"), "RETRY", new VictoryRetryListener(this));
    	btn.setPosition((panel.getWidth() - btn.getWidth()) / 2, panel.getHeight() * 0.1f);
    	panel.addActor(btn);
    }

    @Override
    protected Group createButton(Actor button, final String title, ClickListener listener) {
    	button.setSize(getWidth() * 0.2f, getWidth() * 0.2f);
		Group group = new Group();
		group.setSize(getWidth() * 0.2f, getWidth() * 0.25f);
		button.setPosition((group.getWidth() - button.getWidth()) / 2, group.getHeight() - button.getHeight());
		group.addActor(button);

        Label label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 17, title);
		label.setTouchable(Touchable.disabled);
        label.setSize(group.getWidth(), group.getHeight() * 0.1f);
		group.addActor(label);

		button.addListener(listener);

		return group;
    }
}
