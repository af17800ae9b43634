// Stand-in name for libGDX MathUtils (obfuscated as com.badlogic.gdx.math.r); holder of its static calls.
package com.badlogic.gdx.math;

public final class r {

    private r() {
    }

    /** MathUtils.clamp(float, float, float). */
    public static float a(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
