// Stand-in name for libGDX TextureAtlas.AtlasRegion (obfuscated as com.badlogic.gdx.graphics.g2d.m).
package com.badlogic.gdx.graphics.g2d;

public class m extends TextureAtlas.AtlasRegion {

    public m(TextureAtlas.AtlasRegion region) {
        super(region);
    }

    /** getRegionWidth(). */
    public int r() {
        return getRegionWidth();
    }

    /** getRegionHeight(). */
    public int s() {
        return getRegionHeight();
    }
}
