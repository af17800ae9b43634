// Stand-in name for libGDX scene2d Skin (obfuscated as com.badlogic.gdx.g.a.b.k).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/** Real Skin under its obfuscated name. */
public class k extends Skin {

    public k(FileHandle skinFile) {
        super(skinFile);
    }
}
