/*
 * Press feedback for scene2d actors: grows the touched actor on press and shrinks it back by the
 * same amount on release.
 */
package lv.telvarel.game.actions;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class PressScaleAction extends InputListener {

    /**
     * Cleared on a handled press and set again on release, so another finger pressing meanwhile is
     * ignored and cannot stack a second grow.
     */
    private boolean armed = true;
    private float duration = 0.1f;
    private float scaleAmount;

    public PressScaleAction() {
        this(0.1f, 0.1f);
    }

    public PressScaleAction(float scaleAmount, float duration) {
        this.scaleAmount = scaleAmount;
        this.duration = duration;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (armed) {
            armed = false;
            event.getListenerActor().addAction(Actions.scaleBy(scaleAmount, scaleAmount, duration));
            // Returning true makes scene2d deliver the matching touchUp, which undoes the scale.
            return true;
        } else return false;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        armed = true;
        event.getListenerActor().addAction(Actions.scaleBy(-scaleAmount, -scaleAmount, duration));
    }
}
