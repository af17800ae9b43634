package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class OutsideClickListener extends InputListener {
    final PausePopup popup;

    OutsideClickListener(PausePopup popup) {
        this.popup = popup;
    }

    // Hides the popup when the touch lands on the actor named "root" rather than on the popup content
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Compares the name of the actor found at (x, y). Returning false leaves the touch for
        // other listeners.
        if ("root".equals(popup.hit(x, y, true).getName())) {
            popup.hide();
            return true;
        }
        return false;
    }
}
