/*
 * Click listener that calls retry() on the host field of the LosePopup it was given.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class ExitListener extends ClickListener {
    final LosePopup owner;
    ExitListener(LosePopup popup) { this.owner = popup; }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.host.retry();
    }
}
