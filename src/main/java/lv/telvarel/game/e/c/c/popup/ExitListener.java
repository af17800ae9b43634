package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.g.a.c.f;

/**
 * Listener for LosePopup. A tap calls retry() on the popup's host, so that host must be set before
 * the button can be pressed.
 */
class ExitListener extends f {
    final LosePopup owner;
    ExitListener(LosePopup popup) { this.owner = popup; }

    /**
     * Calls retry() on every call, with no guard against repeated calls.
     */
    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        owner.host.retry();
    }
}
