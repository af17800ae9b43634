package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;

/**
 * Used by the pause level-select button. The click switches to level select and never calls
 * hide().
 */
class ClosePopupListener extends f {
    final PausePopup popup;

    ClosePopupListener(PausePopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        GameApp.instance.getScreenFactory().showLevelSelect();
    }
}
