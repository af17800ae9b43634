// Stand-in name for libGDX scene2d WidgetGroup (obfuscated as com.badlogic.gdx.g.a.b.ah).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/** Real WidgetGroup that is also the obfuscated Actor b_2; act and draw are routed to the obfuscated callbacks. */
public class ah extends WidgetGroup implements b_2 {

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

    /** addActor(Actor); the code passes both real actors and the obfuscated Actor b_2. */
    public void c(Object actor) {
        addActor((Actor) actor);
    }

    /** setTransform(boolean) */
    public void c(boolean transform) {
        setTransform(transform);
    }
}
