/*
 * Shows a frame with two buttons: home opens the main menu, and new game calls retry() on the
 * current screen. The frame is built before either button is added.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Two-button menu reusing the "pause-popup" name. Its panel height factor is 0.8 against
 * PausePopup's 1.0.
 */
public class MainMenuPopup extends CrossPopup {

    public MainMenuPopup() {
        setName("pause-popup");
        buildFrame();

        addButton(MenuBar.create("home"), GameApp.instance.getBundle().get("home"), new HomeListener(this));

        addButton(MenuBar.create("green-replay"), GameApp.instance.getBundle().get("new-game"), new NewGameListener(this));
    }

    @Override
    float getPanelHeight() {
        // A 1000-pixel-wide screen gives an 800-pixel panel.
        return Gdx.graphics.getWidth() * 0.8f;
    }
}
