// Stand-in name for libGDX scene2d Touchable (obfuscated as com.badlogic.gdx.g.a.j); holds the real enum constants.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/** Holder of the real Touchable constants the code names. */
public final class j {

    public static final Touchable disabled = Touchable.disabled;

    private j() {
    }
}
