/*
 * Handles MainMenuPopup's new-game button: each click calls retry() on the screen the screen
 * factory reports as current.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;

class NewGameListener extends ClickListener {
    final MainMenuPopup popup;

    NewGameListener(MainMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getScreenFactory().getCurrentScreen().retry();
    }
}
