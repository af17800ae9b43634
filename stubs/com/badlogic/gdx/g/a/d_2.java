// Stand-in name for libGDX scene2d EventListener (obfuscated as com.badlogic.gdx.g.a.d_2).
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.scenes.scene2d.EventListener;

/** Real EventListener under its obfuscated name. */
public interface d_2 extends EventListener {
}
