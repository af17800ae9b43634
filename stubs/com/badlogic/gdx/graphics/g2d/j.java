// Stand-in name for libGDX SpriteBatch (obfuscated as com.badlogic.gdx.graphics.g2d.j).
package com.badlogic.gdx.graphics.g2d;

public class j extends SpriteBatch implements a_2 {

    /** dispose(). */
    public void c() {
        dispose();
    }
}
