// Stand-in name for Spine SkeletonJson (obfuscated as com.b.a.m).
package com.b.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.SkeletonJson;

public class m extends SkeletonJson {

    public m(TextureAtlas atlas) {
        super(atlas);
    }

    /** setScale(float). */
    public void a(float scale) {
        setScale(scale);
    }

    /** readSkeletonData(FileHandle). */
    public l a(FileHandle file) {
        return new l(readSkeletonData(file));
    }
}
