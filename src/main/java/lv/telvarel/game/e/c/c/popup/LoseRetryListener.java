/*
 * Click listener for the lose popup's retry button; each click calls retry() on that popup's
 * screen.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class LoseRetryListener extends ClickListener {
    final LosePopup2 owner;
    LoseRetryListener(LosePopup2 popup) { this.owner = popup; }

    @Override
    public void clicked(InputEvent event, float x, float y) {
    	owner.screen.retry();
    }
}
