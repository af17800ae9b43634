/*
 * Shows a tall backdrop that scrolls vertically. A Group as wide as getWidth() and worldHeight
 * high sits inside a screen-sized ScrollPane. DecorLayout places decor images on the Group, and a
 * tiled water image fills it from behind. The constructor creates the Group before decorating it,
 * onShow sets the scroll position, and the back key passes a new MainMenuScreen to
 * setPendingCallback.
 */
package lv.telvarel.game.decor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.screen.menu.MainMenuScreen;

public class BackdropScreen extends StageGame {
    /**
     * Twice Gdx.graphics.getHeight(), fixed once when the class loads; later changes to getHeight() do not update
     * it.
     */
    public static final float worldHeight = Gdx.graphics.getHeight() * 2f;
    private ScrollPane scrollPane;
    private Group world;

    public BackdropScreen() {
        // A new ScreenViewport is passed to the superclass for this screen.
        super(new ScreenViewport());
        setupWorld();
        buildBackground();
    }

    /**
     * The pane allows only vertical scrolling, with overscroll off and scroll bars that never
     * fade.
     */
    private void setupWorld() {
        world = new Group();
        world.setSize(Gdx.graphics.getWidth(), worldHeight);
        scrollPane = new ScrollPane(world);
        scrollPane.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        scrollPane.setCancelTouchFocus(false);
        scrollPane.setFadeScrollBars(false);
        scrollPane.setOverscroll(false, false);
        scrollPane.setScrollingDisabled(true, false);
        addActor(scrollPane);
    }

    private void buildBackground() {
        // layoutDecor runs first because it may raise the Group's height, so the background sized
        // below covers the grown height too.
        DecorLayout.layoutDecor(world);
        TiledDrawable tileDrawable = new TiledDrawable(GameApp.instance.getAtlasManager().getRegion("tiles", "water-tile"));
        Image back = new Image(tileDrawable);
        back.setSize(world.getWidth(), world.getHeight());
        world.addActor(back);
        // Children draw in the order they were added, so toBack moves the background, added last,
        // below every decor image.
        back.toBack();
    }

    private void scrollToTop() {
        // layout() runs first so the pane knows its content size and its maximum scroll.
        // updateVisualScroll then jumps straight to the 100 percent position instead of easing
        // toward it.
        scrollPane.layout();
        scrollPane.setScrollPercentY(1f);
        scrollPane.updateVisualScroll();
    }

    @Override
    public void onShow() {
        super.onShow();

        scrollToTop();
    }

    @Override
    public void onBackPressed() {
        GameApp.instance.setPendingCallback(new MainMenuScreen());
    }
}
