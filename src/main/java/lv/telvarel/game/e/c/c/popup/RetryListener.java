package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;

/**
 * Retries through the host LevelView handed to DrawResultPopup, not through the current screen.
 */
class RetryListener extends f {
    final DrawResultPopup popup;

    RetryListener(DrawResultPopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        popup.host.retry();
    }
}
