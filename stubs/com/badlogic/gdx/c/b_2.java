// Stand-in name for libGDX Sound (obfuscated as com.badlogic.gdx.c.b_2); holds the Sound that Gdx.audio gives.
package com.badlogic.gdx.c;

import com.badlogic.gdx.audio.Sound;

public class b_2 {
    private final Sound sound;

    public b_2(Sound sound) {
        this.sound = sound;
    }

    /** play(). */
    public long a() {
        return sound.play();
    }

    /** dispose(). */
    public void c() {
        sound.dispose();
    }
}
