// Stand-in name for libGDX Batch (obfuscated as com.badlogic.gdx.graphics.g2d.a_2).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public interface a_2 extends Batch {

    /** setColor(Color). */
    default void a(Color tint) {
        setColor(tint);
    }

    /** draw(TextureRegion, x, y, originX, originY, width, height, scaleX, scaleY, rotation). */
    default void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }
}
