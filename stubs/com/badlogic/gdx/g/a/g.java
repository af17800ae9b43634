// Stand-in name for libGDX scene2d InputListener (obfuscated as com.badlogic.gdx.g.a.g).
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** Real InputListener whose callbacks are routed to the obfuscated ones, which take the obfuscated InputEvent f. */
public class g extends InputListener implements d_2 {

    static {
        f.usePool();
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return a((f) event, x, y, pointer, button);
    }

    /** touchDown(InputEvent, float, float, int, int) */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        b((f) event, x, y, pointer, button);
    }

    /** touchUp(InputEvent, float, float, int, int) */
    public void b(f event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        a((f) event, x, y, pointer);
    }

    /** touchDragged(InputEvent, float, float, int) */
    public void a(f event, float x, float y, int pointer) {
        super.touchDragged(event, x, y, pointer);
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        return a((f) event, keycode);
    }

    /** keyDown(InputEvent, int) */
    public boolean a(f event, int keycode) {
        return super.keyDown(event, keycode);
    }
}
