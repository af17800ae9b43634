/*
 * Builds the victory popup: a teal heading between two icons, a strip showing score out of
 * maxScore between two stars, and a row of restart, share and next buttons. Font sizes depend on
 * the current font name, and "sans-semi" gets smaller factors for both the heading and the button
 * captions. Each button listener receives this popup; NextLevelListener uses it to reach the
 * stage.
 */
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
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.ui.MenuBar;

public class VictoryPopup extends BasePopup {
    private Group content;
    private int score;
    private final int maxScore;

    /**
     * Keep this build order. Each later step reads panel and contentTable values that exist only
     * after sizePanel has called resize.
     */
    public VictoryPopup(int score, int maxScore) {
        // Shares this name with DrawResultPopup.
        setName("one-button-victory-popup");
        this.score = score;
        this.maxScore = maxScore;
        removeTitle();
        sizePanel();
        buildHeader();
        buildScoreStrip();
        buildButtons();
    }

    private void sizePanel() {
        float size = Gdx.graphics.getWidth() * 0.78f;
        // The tallest of the three result popups: 0.78 by 0.95 of the screen width, so 780 by 950
        // on a 1000-pixel screen.
        resize(size, Gdx.graphics.getWidth() * 0.95f);
        contentTable.setSize(panel.getWidth(), panel.getHeight());
        // The table fills the panel from its bottom and packs rows at the top, so padTop counts
        // down from the panel's top.
        contentTable.setY(0.f);
        contentTable.top();
    }

    private void buildHeader() {
        content = new Group();
        // Content keeps a 432:87 shape scaled from panel.getWidth(). For example, a panel.getWidth() of 516
        // gives 432 by 87.
        content.setSize(panel.getWidth() * 432 / 516f, panel.getWidth() * 87 / 516f);
        // The header cell is pushed down by a tenth of the panel height, so 950 gives 95.
        contentTable.add(content).padTop(panel.getHeight() * 0.1f).size(content.getWidth(), content.getHeight());

        Image star1 = createIcon();
        // star1 is 0.6 of content.getHeight(), so this offset is half the room left within 0.9 of it. With
        // content.getHeight() 100: star 60, offset (90 - 60) / 2 = 15.
        star1.setY((content.getHeight() * 0.9f - star1.getHeight()) / 2f);
        content.addActor(star1);
        Image star2 = createIcon();
        // star2 shares star1's height and sits flush with the header's right edge, while star1
        // keeps x = 0 at the left.
        star2.setY(star1.getY());
        star2.setX(content.getWidth() - star2.getWidth());
        content.addActor(star2);

        // "sans-semi" gets factor 1.0 and every other font 1.2. The cast truncates, so a
        // content.getHeight() of 87 gives 87 or 104.
        int fontSize;
        if (GameApp.instance.getFontName().equals("sans-semi")) {
            fontSize = (int) (1.0f * content.getHeight());
        } else {
            fontSize = (int) (1.2f * content.getHeight());
        }
        Label label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, GameApp.instance.getBundle().get("victory"));
        label.setColor(Color.TEAL);
        label.setPosition(content.getWidth() / 2f, content.getHeight() / 2f, Align.center);
        content.addActor(label);
    }

    private Image createIcon() {
        Image icon = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-icon");
        // Icons are square, 0.6 of the header height, which is what star1's vertical offset
        // assumes.
        icon.setSize(content.getHeight() * 0.6f, content.getHeight() * 0.6f);
        return icon;
    }

    private void buildScoreStrip() {
        Group strip = new Group();
        // Strip width comes from the screen, not the panel: 934 against a 780 panel on a
        // 1000-pixel screen, so the strip is wider than the panel.
        strip.setSize(Gdx.graphics.getWidth() * 0.934f, Gdx.graphics.getWidth() * 0.205f);

        Image stripImage = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-strip");
        stripImage.setSize(strip.getWidth(), strip.getHeight());
        stripImage.setScaling(Scaling.stretch);
        strip.addActor(stripImage);

        Image star1 = buildRewardStar();
        Image star2 = buildRewardStar();

        float starXOffset = strip.getWidth() * 0.18f;
        // Stars are centered on 1.2 strip heights, which puts their middles at 0.6 of the strip
        // height; the score label uses the same center.
        float starY = (strip.getHeight() * 1.2f - star1.getHeight()) / 2f;
        star1.setPosition(starXOffset, starY);
        strip.addActor(star1);
        star2.setPosition(strip.getWidth() - star2.getWidth() - starXOffset, starY);
        strip.addActor(star2);

        // Centering the wider strip gives a negative x, (780 - 934) / 2 = -77, so it overhangs
        // both sides equally.
        strip.setPosition((panel.getWidth() - strip.getWidth()) / 2f, panel.getHeight() * 0.45f);
        panel.addActor(strip);

        // Font size is the screen width / 10 in integer division; the text joins the localized
        // "score" string with score and maxScore, giving a tail such as ": 7 / 10".
        Label scoreLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 10, GameApp.instance.getBundle().get("score") + ": " + score + " / " + maxScore);
        scoreLabel.setPosition((strip.getWidth() - scoreLabel.getWidth()) / 2f, (strip.getHeight() * 1.2f - scoreLabel.getHeight()) / 2f);
        strip.addActor(scoreLabel);
    }

    private Image buildRewardStar() {
        Image star = GameApp.instance.getAtlasManager().getImage("game-screen", "popup-victory-star");
        // Star side is 0.07 of the panel height, so 950 gives 66.5.
        float size = panel.getHeight() * 0.07f;
        star.setSize(size, size);
        return star;
    }

    private void buildButtons() {
        Table buttons = new Table();
        buttons.setWidth(panel.getWidth());
        // The table is as wide as the panel, so its x works out to 0; its y is 0.2 of the panel
        // height.
        buttons.setPosition((panel.getWidth() - buttons.getWidth()) / 2f, panel.getHeight() * 0.2f);
        panel.addActor(buttons);

        Group restart = createButton(MenuBar.create("green-replay"), GameApp.instance.getBundle().get("new-gamme"), new VictoryRestartListener(this));
        Group share = createButton(MenuBar.create("facebook"), GameApp.instance.getBundle().get("share-on-fb"), new ShareFacebookListener(this));
        Group next = createButton(MenuBar.create("double-play"), GameApp.instance.getBundle().get("next"), new NextLevelListener(this));
        next.setPosition(panel.getWidth() - restart.getWidth() - panel.getWidth() * 0.1f, panel.getHeight() * 0.1f);

        buttons.row();
        // Every button cell is cellSize by cellSize, where cellSize is 0.185 of Gdx.graphics.getWidth().
        float cellSize = Gdx.graphics.getWidth() * 0.185f;
        // expandX on all three cells splits the spare width evenly, spreading the buttons across
        // the panel.
        buttons.add(restart).size(cellSize, cellSize).expandX();
        buttons.add(share).size(cellSize, cellSize).expandX();
        buttons.add(next).size(cellSize, cellSize).expandX();
    }

    @Override
    protected Group createButton(Actor background, String descr, ClickListener listener) {
        // Background is 0.2 by 0.2 of getWidth(), inside a group 0.2 by 0.25. With getWidth() 500: background
        // 100 by 100, group 100 by 125, background offset (0, 25).
        background.setSize(getWidth() * 0.2f, getWidth() * 0.2f);

        Group buttonGroup = new Group();
        buttonGroup.setSize(getWidth() * 0.2f, getWidth() * 0.25f);
        background.setPosition((buttonGroup.getWidth() - background.getWidth()) / 2f, buttonGroup.getHeight() - background.getHeight());
        buttonGroup.addActor(background);

        int fontSize;
        // "sans-semi" captions are smaller: on a 1000-pixel screen, integer division gives 1000 /
        // 23 = 43 against 1000 / 17 = 58.
        if (GameApp.instance.getFontName().equals("sans-semi")) {
            fontSize = Gdx.graphics.getWidth() / 23;
        } else {
            fontSize = Gdx.graphics.getWidth() / 17;
        }

        Label buttonLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, descr);
        // The caption ignores touches, so only the icon, which carries the listener, reacts to
        // taps.
        buttonLabel.setTouchable(Touchable.disabled);
        // The caption box spans the group width and a tenth of its height, at the group's
        // bottom-left origin.
        buttonLabel.setSize(buttonGroup.getWidth(), buttonGroup.getHeight() * 0.1f);
        buttonGroup.addActor(buttonLabel);

        background.addListener(listener);
        return buttonGroup;
    }
}
