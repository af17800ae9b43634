/*
 * Handles DrawResultPopup's retry button by calling retry() on the popup's host LevelView, not on
 * the screen factory's current screen.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RetryListener extends ClickListener {
    final DrawResultPopup popup;

    RetryListener(DrawResultPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        popup.host.retry();
    }
}
