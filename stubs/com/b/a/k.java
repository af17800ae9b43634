// Stand-in name for Spine Skeleton (obfuscated as com.b.a.k).
package com.b.a;

import com.esotericsoftware.spine.Skeleton;

public class k extends Skeleton {

    public k(l data) {
        super(data.data);
    }

    /** setPosition(float, float). */
    public void a(float x, float y) {
        setPosition(x, y);
    }

    /** updateWorldTransform(). */
    public void b() {
        updateWorldTransform();
    }

    /** getData(). */
    public l c() {
        return new l(getData());
    }
}
