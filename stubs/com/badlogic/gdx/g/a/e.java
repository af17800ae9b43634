// Stand-in name for libGDX scene2d Group (obfuscated as com.badlogic.gdx.g.a.e).
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;

/** Real Group that is also the obfuscated Actor b_2; act, draw and sizeChanged are routed to the obfuscated callbacks. */
public class e extends Group implements b_2 {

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

    @Override
    protected void sizeChanged() {
        r();
    }

    /** sizeChanged() */
    protected void r() {
        super.sizeChanged();
    }

    /** addActor(Actor); the code passes both real actors and the obfuscated Actor b_2. */
    public void c(Object actor) {
        addActor((Actor) actor);
    }

    /** addActorBefore(Actor, Actor) */
    public void a(b_2 actorBefore, b_2 actor) {
        addActorBefore((Actor) actorBefore, (Actor) actor);
    }

    /** addActorAfter(Actor, Actor) */
    public void b(b_2 actorAfter, b_2 actor) {
        addActorAfter((Actor) actorAfter, (Actor) actor);
    }

    /** setTransform(boolean) */
    public void c(boolean transform) {
        setTransform(transform);
    }

    /** clearChildren() */
    public void G() {
        clearChildren();
    }

    /** getChildren() */
    public SnapshotArray<Actor> H() {
        return getChildren();
    }

    /** findActor(String) */
    public <T extends Actor> T b(String name) {
        return findActor(name);
    }
}
