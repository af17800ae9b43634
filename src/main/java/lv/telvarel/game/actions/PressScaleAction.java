package lv.telvarel.game.actions;

import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.g.a.g;

public class PressScaleAction extends g {

    /**
     * Blocks repeated presses from scaling again until b runs.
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
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (armed) {
            armed = false;
            event.d().addAction(a_2.d(scaleAmount, scaleAmount, duration));
            return true;
        } else return false;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        armed = true;
        event.d().addAction(a_2.d(-scaleAmount, -scaleAmount, duration));
    }
}
