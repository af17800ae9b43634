// Stand-in name for libGDX Scaling (obfuscated as com.badlogic.gdx.utils.af); holder of its constants.
package com.badlogic.gdx.utils;

public final class af {
    public static final Scaling fit = Scaling.fit;
    public static final Scaling fill = Scaling.fill;
    public static final Scaling fillX = Scaling.fillX;
    public static final Scaling stretch = Scaling.stretch;

    private af() {
    }
}
