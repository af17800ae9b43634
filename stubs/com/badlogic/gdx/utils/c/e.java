// Stand-in name for libGDX Viewport (obfuscated as com.badlogic.gdx.utils.c.e); the viewport stubs implement it.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.viewport.Viewport;

public interface e {

    /** getWorldWidth(). */
    default float i() {
        return ((Viewport) this).getWorldWidth();
    }

    /** getWorldHeight(). */
    default float j() {
        return ((Viewport) this).getWorldHeight();
    }
}
