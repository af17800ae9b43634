// Stand-in name for libGDX scene2d TiledDrawable (obfuscated as com.badlogic.gdx.g.a.c.s).
package com.badlogic.gdx.g.a.c;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

/** Real TiledDrawable under its obfuscated name. */
public class s extends TiledDrawable {

    public s(TextureRegion region) {
        super(region);
    }
}
