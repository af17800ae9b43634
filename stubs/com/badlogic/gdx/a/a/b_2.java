// Stand-in name for gdx-ai DefaultGraphPath (obfuscated as com.badlogic.gdx.a.a.b_2).
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.ai.pfa.DefaultGraphPath;

public class b_2<N> extends DefaultGraphPath<N> {
}
