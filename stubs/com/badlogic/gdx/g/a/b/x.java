// Stand-in name for libGDX scene2d TextButton (obfuscated as com.badlogic.gdx.g.a.b.x).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/** Real TextButton that is also the obfuscated Button a_2; act and draw are routed to the obfuscated callbacks. */
public class x extends TextButton implements a_2 {

    public x(String text, Skin skin, String styleName) {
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
}
