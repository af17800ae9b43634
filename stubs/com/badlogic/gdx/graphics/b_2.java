// Stand-in name for libGDX Color (obfuscated as com.badlogic.gdx.graphics.b_2).
package com.badlogic.gdx.graphics;

public class b_2 extends Color {

    /** Color.TEAL. */
    public static final Color n = Color.TEAL;
    /** Color.FIREBRICK. */
    public static final Color z = Color.FIREBRICK;

    /** Color.valueOf(String). */
    public static Color a(String hex) {
        return Color.valueOf(hex);
    }
}
