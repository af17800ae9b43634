// Stand-in name for libGDX ScreenViewport (obfuscated as com.badlogic.gdx.utils.c.c_2).
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class c_2 extends ScreenViewport implements e {
}
