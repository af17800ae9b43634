// Stand-in name for libGDX TextureAtlas (obfuscated as com.badlogic.gdx.graphics.g2d.k).
package com.badlogic.gdx.graphics.g2d;

public class k extends TextureAtlas {

    public k(String internalPackFile) {
        super(internalPackFile);
    }

    /** findRegion(String); null when the atlas has no such region. */
    public m a(String name) {
        TextureAtlas.AtlasRegion region = findRegion(name);
        return region == null ? null : new m(region);
    }

    /** dispose(). */
    public void c() {
        dispose();
    }
}
