// Stand-in name for libGDX scene2d Window (obfuscated as com.badlogic.gdx.g.a.b.ai).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

/** Real Window that is also the obfuscated Actor b_2; act and draw are routed to the obfuscated callbacks. */
public class ai extends Window implements b_2 {

    public ai(String title, Skin skin) {
        super(title, skin);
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

    /** addActor(Actor); the code passes both real actors and the obfuscated Actor b_2. */
    public void c(Object actor) {
        addActor((Actor) actor);
    }
}
