/*
 * Full-screen overlay built from a background image, two feature images with captions, a green
 * button and a close cross. The green button logs an event and opens a store page. The popup
 * starts fully transparent: showIn adds it to a stage and fades it in, and dismiss fades it out
 * and then removes it. LevelSelectScreen finds an open popup by the name set in setupPopup.
 */
package lv.telvarel.game.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.ui.MenuBar;

public class PromoPopup extends Group {

    private Table content;

    public PromoPopup() {
        setupPopup();
        buildBackground();
        buildButtons();
    }

    private void setupPopup() {
        setName("promo-popup");
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Alpha starts at zero, so the popup stays invisible until the fadeIn added by showIn
        // runs.
        getColor().a = 0;
    }

    private void buildBackground() {
        content = new Table();
        content.setSize(getWidth() * 0.93f, getHeight() * 0.9f);
        // Centers the content table in the full-screen popup; content covers 93% by 90% of the
        // screen.
        content.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        content.top();

        Image background = GameApp.instance.getAtlasManager().getImage("common", "promo-back");
        background.setSize(content.getWidth(), content.getHeight());
        // The background is a sibling of content, placed on content's bounds and added first so
        // that it draws behind content.
        background.setPosition(content.getX(), content.getY());
        addActor(background);

        addActor(content);
    }

    private void buildButtons() {
        Table features = new Table();
        features.setSize(content.getWidth() * 0.8f, content.getWidth() * 0.4f);
        // The padding pushes the features table 53% of content height down from the top. The fixed
        // size pins it at 80% by 40% of content width.
        content.add(features).fill().padTop(content.getHeight() * 0.53f).size(features.getWidth(), features.getHeight());

        Image moreLevelsImage = GameApp.instance.getAtlasManager().getImage("buttons", "promo-more-levels");
        // Each image is square at half the features height, which leaves the second row free for
        // the captions.
        moreLevelsImage.setSize(features.getHeight() * 0.5f, features.getHeight() * 0.5f);
        features.add(moreLevelsImage).size(moreLevelsImage.getWidth(), moreLevelsImage.getHeight()).fill().expand();

        Image multiplayerImage = GameApp.instance.getAtlasManager().getImage("buttons", "promo-multiplayer");
        multiplayerImage.setSize(features.getHeight() * 0.5f, features.getHeight() * 0.5f);
        features.add(multiplayerImage).size(multiplayerImage.getWidth(), multiplayerImage.getHeight()).fill().expand();

        // The captions go in a second row, so each caption sits in the same column as its image.
        features.row();
        features.add(GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 14, "MORE LEVELS\nAND UNITS")).expand();
        features.add(GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 14, "MULTIPLAYER\nMODE")).expand();

        content.row();
        Actor actionBtn = MenuBar.create("green-button");
        actionBtn.addListener(new RateClickListener());
        actionBtn.setSize(content.getWidth() * 0.8f, content.getWidth() * 0.05f);
        // The button spans 80% of content width, and the bottom padding keeps it 10% of content
        // height above the lower edge.
        content.add(actionBtn).size(actionBtn.getWidth(), actionBtn.getHeight()).expand().fillX().padBottom(content.getHeight() * 0.1f);

        Actor closeBtn = MenuBar.create("cross");
        closeBtn.addListener(new CloseClickListener());
        closeBtn.setSize(content.getWidth() * 0.1f, content.getWidth() * 0.1f);
        // The cross sits near content's top-right corner, offset by 0.3 of its own size, and is
        // added as a plain child so that the table layout doesn't move it.
        closeBtn.setPosition(
                content.getWidth() - closeBtn.getWidth() * 0.3f,
                content.getHeight() - closeBtn.getHeight() * 0.3f,
                1);
        content.addActor(closeBtn);
    }

    public void dismiss() {
        // Once removeActor runs, onBackPressed no longer finds the popup and goes to the main menu
        // instead.
        addAction(Actions.sequence(
                Actions.fadeOut(0.2f), Actions.removeActor()));
    }

    public void showIn(Stage parent) {
        parent.addActor(this);
        addAction(Actions.fadeIn(0.2f));
        GameApp.getServices().trackScreen("PromoPopup");
    }

    class CloseClickListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            dismiss();
        }
    }

    class RateClickListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            GameApp.getServices().trackEvent("UX", "PromoClicked", "");
            GameApp.getServices().openStorePage("lv.telvarel.game.android");
        }
    }

}
