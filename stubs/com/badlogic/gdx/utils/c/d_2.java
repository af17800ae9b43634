// Stand-in name for libGDX StretchViewport (obfuscated as com.badlogic.gdx.utils.c.d_2).
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.viewport.StretchViewport;

public class d_2 extends StretchViewport implements e {

    public d_2(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }
}
