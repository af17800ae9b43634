// Stand-in base class for the project classes that extend the obfuscated Actor com.badlogic.gdx.g.a.b_2.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Real Actor that is also the obfuscated Actor b_2; act and draw are routed to the obfuscated callbacks. */
public class BaseActor extends Actor implements b_2 {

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
