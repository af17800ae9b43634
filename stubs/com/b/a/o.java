// Stand-in name for Spine SkeletonRenderer (obfuscated as com.b.a.o).
package com.b.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;

public class o extends SkeletonRenderer {

    /** draw(PolygonSpriteBatch, Skeleton). */
    public void a(PolygonSpriteBatch batch, Skeleton skeleton) {
        draw(batch, skeleton);
    }

    /** draw(Batch, Skeleton). */
    public void a(Batch batch, Skeleton skeleton) {
        draw(batch, skeleton);
    }
}
