// Stand-in name for libGDX scene2d TextArea (obfuscated as com.badlogic.gdx.g.a.b.w).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;

/** Real TextArea that is also the obfuscated Actor b_2; act and draw are routed to the obfuscated callbacks. */
public class w extends TextArea implements b_2 {

    public w(String text, Skin skin, String styleName) {
        super(text, skin, styleName);
    }

    @Override
    public void act(float delta) {
        a(delta);
    }

    @Override
    public void a(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        a((com.badlogic.gdx.graphics.g2d.a_2) batch, parentAlpha);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    /** appendText(String) */
    public void b(String text) {
        appendText(text);
    }

    /** setText(String) */
    public void c(String text) {
        setText(text);
    }
}
