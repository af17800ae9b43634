// Stand-in name for libGDX Texture (obfuscated as com.badlogic.gdx.graphics.o).
package com.badlogic.gdx.graphics;

public class o extends Texture {

    public o(String internalPath) {
        super(internalPath);
    }

    /** dispose(). */
    public void c() {
        dispose();
    }
}
