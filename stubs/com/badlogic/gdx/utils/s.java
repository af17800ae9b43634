// Stand-in name for libGDX Logger (obfuscated as com.badlogic.gdx.utils.s).
package com.badlogic.gdx.utils;

public class s extends Logger {

    public s(String tag, int level) {
        super(tag, level);
    }

    /** info(String). */
    public void log(String message) {
        info(message);
    }
}
