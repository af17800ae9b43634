// Stand-in name for libGDX scene2d MoveToAction (obfuscated as com.badlogic.gdx.g.a.a.f).
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

/** Real MoveToAction under its obfuscated name. */
public class f extends MoveToAction {
}
