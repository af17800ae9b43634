// Stand-in name for libGDX scene2d Label (obfuscated as com.badlogic.gdx.g.a.b.f), with LabelStyle as f.a_2.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/** Real Label that is also the obfuscated Actor b_2; act and draw are routed to the obfuscated callbacks. */
public class f extends Label implements b_2 {

    public f(CharSequence text, LabelStyle style) {
        super(text, style);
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

    /** setText(CharSequence) */
    public void a(String text) {
        setText(text);
    }

    /** setAlignment(int) */
    public void e(int alignment) {
        setAlignment(alignment);
    }

    /** getStyle() */
    public LabelStyle F() {
        return getStyle();
    }

    /** Real LabelStyle under its obfuscated name. */
    public static class a_2 extends LabelStyle {
    }
}
