// Stand-in name for Spine AnimationStateData (obfuscated as com.b.a.d_2).
package com.b.a;

import com.esotericsoftware.spine.AnimationStateData;

public class d_2 extends AnimationStateData {

    public d_2(l skeletonData) {
        super(skeletonData.data);
    }
}
