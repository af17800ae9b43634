/*
 * Handles clicks on the main menu's multiplayer button. Each click creates a new MultiplayerScreen
 * and enters it onto the main menu's own stage.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.screen.multiplayer.MultiplayerScreen;

class MultiplayerClickListener extends ClickListener {
    final MainMenuScreen screen;

    MultiplayerClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        new MultiplayerScreen().enterStage(screen.getStage());
    }

}
