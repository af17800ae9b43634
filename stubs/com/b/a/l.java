// Stand-in name for Spine SkeletonData (obfuscated as com.b.a.l); holds the SkeletonData that SkeletonJson reads.
package com.b.a;

import com.esotericsoftware.spine.SkeletonData;

public class l {
    final SkeletonData data;

    l(SkeletonData data) {
        this.data = data;
    }

    /** getWidth(). */
    public float b() {
        return data.getWidth();
    }

    /** getHeight(). */
    public float c() {
        return data.getHeight();
    }
}
