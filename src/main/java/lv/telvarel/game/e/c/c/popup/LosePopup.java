/*
 * Builds the loss popup for a LevelView: a red "lose" heading with a red line under it in the
 * content table, and one retry button placed straight on the panel. The panel is sized first
 * because the heading, line and button all measure from panel and contentTable sizes set by
 * resize.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.ui.MenuBar;

public class LosePopup extends BasePopup {
    private Group content;
    LevelView host;

    /**
     * Keep this build order. buildHeader and buildButtons read panel values set during
     * sizePanel.
     */
    public LosePopup(LevelView host) {
        this.host = host;

        setName("one-button-lose-popup");
        removeTitle();
        sizePanel();
        buildHeader();
        buildButtons();
    }

    private void sizePanel() {
        float size = Gdx.graphics.getWidth() * 0.78f;
        // This panel is shorter than the draw and victory ones: 0.78 by 0.65 of the screen width,
        // or 780 by 650 on a 1000-pixel screen.
        resize(size, Gdx.graphics.getWidth() * 0.65f);
        contentTable.setSize(panel.getWidth(), panel.getHeight());
        // Filling the panel from its bottom and packing rows at the top makes padTop measure down
        // from the panel's top edge.
        contentTable.setY(0.f);
        contentTable.top();
    }

    private void buildHeader() {
        content = new Group();
        // Keeps a 432:87 shape from the panel width; a width of 780 gives about 653 by 131.5.
        content.setSize(panel.getWidth() * 432 / 516f, panel.getWidth() * 87 / 516f);
        contentTable.add(content).padTop(panel.getHeight() * 0.1f).size(content.getWidth(), content.getHeight());

        // Font size is 1.2 header heights, truncated by the cast: 131.5 gives 157.
        Label label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), (int) (1.2f * content.getHeight()), GameApp.instance.getBundle().get("lose"));
        label.setColor(Color.FIREBRICK);
        label.setPosition(content.getWidth() / 2f, content.getHeight() / 2f, Align.center);
        content.addActor(label);

        // A new row puts the line under the header instead of beside it.
        contentTable.row();
        // Red line image
        Image lineImage = GameApp.instance.getAtlasManager().getImage("game-screen", "lose-red-line");
        // Line is 0.8 of panel.getWidth() by a twentieth of panel.getHeight(). With 500 and 600 that is 400 by
        // 30.
        lineImage.setSize(panel.getWidth() * 0.8f, panel.getHeight() / 20);
        // Places the line two of its own heights below the label's bottom edge, centered across
        // the panel.
        lineImage.setPosition((panel.getWidth() - lineImage.getWidth()) / 2f, label.getY() - lineImage.getHeight() * 2f);
        // Table cell takes the line's own size with 0.05 of contentTable.getHeight().
        contentTable.add(lineImage).size(lineImage.getWidth(), lineImage.getHeight()).padTop(contentTable.getHeight() * 0.05f);
    }

    private void buildButtons() {
        // The caption comes from the "retry" bundle key, while clicks go to an ExitListener given
        // this popup.
        Group retry = createButton(MenuBar.create("replay"), GameApp.instance.getBundle().get("retry"), new ExitListener(this));
        retry.setPosition((panel.getWidth() - retry.getWidth()) / 2f, panel.getHeight() * 0.1f);
        panel.addActor(retry);
    }

    @Override
    protected Group createButton(Actor background, String descr, ClickListener listener) {
        // The icon is a square 0.2 of the popup's width at the top of a group 0.25 tall, which
        // leaves the bottom fifth for the caption.
        background.setSize(getWidth() * 0.2f, getWidth() * 0.2f);

        Group buttonGroup = new Group();
        buttonGroup.setSize(getWidth() * 0.2f, getWidth() * 0.25f);
        background.setPosition((buttonGroup.getWidth() - background.getWidth()) / 2f, buttonGroup.getHeight() - background.getHeight());
        buttonGroup.addActor(background);

        Label buttonLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 17, descr);
        // The caption ignores touches, so only the icon, which carries the listener, reacts to
        // taps.
        buttonLabel.setTouchable(Touchable.disabled);
        buttonLabel.setSize(buttonGroup.getWidth(), buttonGroup.getHeight() * 0.1f);
        buttonGroup.addActor(buttonLabel);

        background.addListener(listener);
        return buttonGroup;
    }
}
