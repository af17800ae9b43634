// Stand-in name for libGDX TextureAtlas (obfuscated as com.badlogic.gdx.graphics.g2d.k).
package com.badlogic.gdx.graphics.g2d;

public class k extends TextureAtlas {

    public k(String internalPackFile) {
        super(internalPackFile);
    }

    /** findRegion(String). */
    public TextureAtlas.AtlasRegion a(String name) {
        return findRegion(name);
    }

    /** dispose(). */
    public void c() {
        dispose();
    }
}
