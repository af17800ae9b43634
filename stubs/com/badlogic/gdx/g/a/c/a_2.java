// Stand-in name for libGDX scene2d ActorGestureListener (obfuscated as com.badlogic.gdx.g.a.c.a_2).
package com.badlogic.gdx.g.a.c;

import com.badlogic.gdx.g.a.d_2;
import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

/** Real ActorGestureListener whose tap callback is routed to the obfuscated one, which takes the obfuscated InputEvent. */
public class a_2 extends ActorGestureListener implements d_2 {

    static {
        f.usePool();
    }

    @Override
    public void tap(InputEvent event, float x, float y, int count, int button) {
        a((f) event, x, y, count, button);
    }

    /** tap(InputEvent, float, float, int, int) */
    public void a(f event, float x, float y, int count, int button) {
        super.tap(event, x, y, count, button);
    }
}
