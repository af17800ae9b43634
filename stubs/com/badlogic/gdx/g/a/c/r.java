// Stand-in name for libGDX scene2d TextureRegionDrawable (obfuscated as com.badlogic.gdx.g.a.c.r).
package com.badlogic.gdx.g.a.c;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Real TextureRegionDrawable under its obfuscated name. */
public class r extends TextureRegionDrawable {

    public r(TextureRegion region) {
        super(region);
    }
}
