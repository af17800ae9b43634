/*
 * Click handler that PausePopup attaches to its level-select button; each click switches to the
 * level-select screen through the app's screen factory.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;

class ClosePopupListener extends ClickListener {
    final PausePopup popup;

    ClosePopupListener(PausePopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getScreenFactory().showLevelSelect();
    }
}
