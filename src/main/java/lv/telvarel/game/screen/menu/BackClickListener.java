/*
 * Sends a click on the lobby's back button to the lobby screen's onBackPressed, which shows the
 * main menu.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class BackClickListener extends ClickListener {
    final MultiplayerLobbyScreen screen;

    BackClickListener(MultiplayerLobbyScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.onBackPressed();
    }
}
