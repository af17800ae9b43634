/*
 * Click listener that calls hide() on the CrossPopup it was built with, which fades that popup out
 * and removes it.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class CrossCloseListener extends ClickListener {
    final CrossPopup owner;
    CrossCloseListener(CrossPopup popup) { this.owner = popup; }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.hide();
    }
}
