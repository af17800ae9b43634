/*
 * Builds the draw-result popup for a LevelView: a "draw" heading, a strip showing the score
 * between two stars, and one retry button. The panel is sized from the screen width before
 * anything else, since every later step places actors by panel and contentTable sizes.
 * RetryListener reads host back from this popup.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.ui.MenuBar;

public class DrawResultPopup extends BasePopup {
    private Group content;
    LevelView host;
    private int score;

    /**
     * Keep this build order. Later steps read panel values only after sizePanel has called
     * resize.
     */
    public DrawResultPopup(LevelView host, int score) {
        this.host = host;
        setName("one-button-victory-popup");
        this.score = score;
        removeTitle();
        sizePanel();
        buildHeader();
        buildScoreStrip();
        buildButtons();
    }

    private void sizePanel() {
        // The panel is 0.78 by 0.85 of the screen width, so a 1000-pixel-wide screen gives 780 by
        // 850.
        float size = Gdx.graphics.getWidth() * 0.78f;
        resize(size, Gdx.graphics.getWidth() * 0.85f);
        // The table fills the panel from its bottom edge and packs rows at the top, so the
        // header's padTop counts down from the panel's top.
        contentTable.setSize(panel.getWidth(), panel.getHeight());
        contentTable.setY(0.f);
        contentTable.top();
    }

    private void buildHeader() {
        content = new Group();
        content.setSize(panel.getWidth() * 432 / 516f, panel.getWidth() * 87 / 516f);
        contentTable.add(content).padTop(panel.getHeight() * 0.1f).size(content.getWidth(), content.getHeight());

        // Font size is 1.2 times the header height, truncated by the cast; a height of 87 gives
        // 104.
        Label label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), (int) (1.2f * content.getHeight()), GameApp.instance.getBundle().get("draw"));
        label.setPosition(content.getWidth() / 2f, content.getHeight() / 2f, Align.center);
        content.addActor(label);
    }

    private void buildScoreStrip() {
        Group strip = new Group();
        // The strip is sized from the screen width, not the panel, so it is wider than the panel:
        // 934 against 780 on a 1000-pixel screen.
        strip.setSize(Gdx.graphics.getWidth() * 0.934f, Gdx.graphics.getWidth() * 0.205f);

        Image stripImage = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-strip");
        stripImage.setSize(strip.getWidth(), strip.getHeight());
        stripImage.setScaling(Scaling.stretch);
        strip.addActor(stripImage);

        Image star1 = buildRewardStar();
        Image star2 = buildRewardStar();

        float starXOffset = strip.getWidth() * 0.18f;
        // Centering within 1.2 strip heights puts each star's middle at 0.6 of the strip height, a
        // little above the strip's midline.
        float starY = (strip.getHeight() * 1.2f - star1.getHeight()) / 2f;
        star1.setPosition(starXOffset, starY);
        strip.addActor(star1);
        star2.setPosition(strip.getWidth() - star2.getWidth() - starXOffset, starY);
        strip.addActor(star2);

        // Centering the wider strip gives a negative x, for example (780 - 934) / 2 = -77, so it
        // overhangs both panel sides equally; its bottom sits at 0.45 of the panel height.
        strip.setPosition((panel.getWidth() - strip.getWidth()) / 2f, panel.getHeight() * 0.45f);
        panel.addActor(strip);

        // Font size is the screen width divided by 10 in integer arithmetic, so 1005 gives 100;
        // the label shares the stars' vertical center.
        Label scoreLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 10, GameApp.instance.getBundle().get("score") + ": " + score);
        scoreLabel.setPosition((strip.getWidth() - scoreLabel.getWidth()) / 2f, (strip.getHeight() * 1.2f - scoreLabel.getHeight()) / 2f);
        strip.addActor(scoreLabel);
    }

    private Image buildRewardStar() {
        Image star = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-star");
        float size = panel.getHeight() * 0.07f;
        star.setSize(size, size);
        return star;
    }

    private void buildButtons() {
        // Caption is the fixed text RETRY rather than a bundle string.
        Group retry = createButton(MenuBar.create("replay"), "RETRY", new RetryListener(this));
        retry.setPosition((panel.getWidth() - retry.getWidth()) / 2f, panel.getHeight() * 0.1f);
        panel.addActor(retry);
    }

    @Override
    protected Group createButton(Actor background, String descr, ClickListener listener) {
        // Same button geometry as VictoryPopup, but one font size of getWidth() / 17 for every font name.
        background.setSize(getWidth() * 0.2f, getWidth() * 0.2f);

        Group buttonGroup = new Group();
        buttonGroup.setSize(getWidth() * 0.2f, getWidth() * 0.25f);
        // The icon sits centered at the top of its group, leaving the bottom fifth of the group
        // for the caption.
        background.setPosition((buttonGroup.getWidth() - background.getWidth()) / 2f, buttonGroup.getHeight() - background.getHeight());
        buttonGroup.addActor(background);

        Label buttonLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 17, descr);
        // Disabled touch keeps the caption from taking taps, so only the icon responds.
        buttonLabel.setTouchable(Touchable.disabled);
        buttonLabel.setSize(buttonGroup.getWidth(), buttonGroup.getHeight() * 0.1f);
        buttonGroup.addActor(buttonLabel);

        // The listener goes on the icon, not the group, so taps on the caption area below it do
        // nothing.
        background.addListener(listener);
        return buttonGroup;
    }
}
