// Stand-in name for libGDX scene2d Button (obfuscated as com.badlogic.gdx.g.a.b.a_2); only ever a type of TextButton x.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;

/** The obfuscated Button type; the obfuscated TextButton x implements it. */
public interface a_2 extends b_2 {
}
