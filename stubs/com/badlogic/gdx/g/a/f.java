// Stand-in name for libGDX scene2d InputEvent (obfuscated as com.badlogic.gdx.g.a.f).
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Real InputEvent under its obfuscated name. Loading this class makes libGDX's InputEvent pool, which every Stage
 * takes its events from, hand out this type, so the obfuscated listeners receive it.
 */
public class f extends InputEvent {

    static {
        Pools.set(InputEvent.class, new Pool<InputEvent>() {
            @Override
            protected InputEvent newObject() {
                return new f();
            }
        });
    }

    /** Makes sure the InputEvent pool hands out this type (runs the static initializer above). */
    public static void usePool() {
    }

    /** getListenerActor() */
    public Actor d() {
        return getListenerActor();
    }
}
