// Stand-in name for libGDX ExtendViewport (obfuscated as com.badlogic.gdx.utils.c.a_2).
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class a_2 extends ExtendViewport implements e {

    public a_2(float minWorldWidth, float minWorldHeight) {
        super(minWorldWidth, minWorldHeight);
    }
}
