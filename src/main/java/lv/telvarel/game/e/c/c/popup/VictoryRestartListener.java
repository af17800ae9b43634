/*
 * Handles VictoryPopup's restart button: each click calls retry() on the screen factory's current
 * screen and, unlike the pause menu's restart, logs no event.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;

class VictoryRestartListener extends ClickListener {
    final VictoryPopup popup;

    VictoryRestartListener(VictoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getScreenFactory().getCurrentScreen().retry();
    }
}
