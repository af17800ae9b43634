// Stand-in name for libGDX PolygonSpriteBatch (obfuscated as com.badlogic.gdx.graphics.g2d.h).
package com.badlogic.gdx.graphics.g2d;

public class h extends PolygonSpriteBatch implements a_2 {
}
