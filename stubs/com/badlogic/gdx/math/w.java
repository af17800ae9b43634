// Stand-in name for libGDX Vector2 (obfuscated as com.badlogic.gdx.math.w).
package com.badlogic.gdx.math;

public class w extends Vector2 {

    public w() {
        super();
    }

    public w(float x, float y) {
        super(x, y);
    }

    /** Vector2.dst(x1, y1, x2, y2). */
    public static float a(float x1, float y1, float x2, float y2) {
        return Vector2.dst(x1, y1, x2, y2);
    }

    /** set(float, float). */
    public w a(float x, float y) {
        set(x, y);
        return this;
    }

    /** add(float, float). */
    public w b(float x, float y) {
        add(x, y);
        return this;
    }
}
