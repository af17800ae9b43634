// Stand-in name for libGDX scene2d RunnableAction (obfuscated as com.badlogic.gdx.g.a.a.m).
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

/** Real RunnableAction under its obfuscated name. */
public class m extends RunnableAction {
}
