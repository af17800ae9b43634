// Stand-in name for libGDX Screen (obfuscated as com.badlogic.gdx.o).
package com.badlogic.gdx;

public interface o extends Screen {
}
