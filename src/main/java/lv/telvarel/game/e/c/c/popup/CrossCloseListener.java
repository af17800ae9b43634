package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.g.a.c.f;

/**
 * Listener for CrossPopup's cross button. It hides the popup.
 */
class CrossCloseListener extends f {
    final CrossPopup owner;
    CrossCloseListener(CrossPopup popup) { this.owner = popup; }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        // Calls hide(), which runs its action sequence on the popup.
        owner.hide();
    }
}
