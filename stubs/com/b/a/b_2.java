// Stand-in name for Spine AnimationState (obfuscated as com.b.a.b_2).
package com.b.a;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;

public class b_2 extends AnimationState {

    public b_2(AnimationStateData data) {
        super(data);
    }

    /** clearTracks(). */
    public void a() {
        clearTracks();
    }

    /** update(float). */
    public void a(float delta) {
        update(delta);
    }

    /** apply(Skeleton). */
    public boolean a(Skeleton skeleton) {
        return apply(skeleton);
    }

    /** setAnimation(int, String, boolean). */
    public TrackEntry a(int trackIndex, String animationName, boolean loop) {
        return setAnimation(trackIndex, animationName, loop);
    }

    /** setTimeScale(float). */
    public void b(float timeScale) {
        setTimeScale(timeScale);
    }
}
