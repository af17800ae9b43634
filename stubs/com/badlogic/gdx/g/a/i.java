// Stand-in name for libGDX scene2d Stage (obfuscated as com.badlogic.gdx.g.a.i).
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

/** Real Stage under its obfuscated name; its InputEvents are the obfuscated type f. */
public class i extends Stage {

    static {
        f.usePool();
    }

    public i(Viewport viewport, Batch batch) {
        super(viewport, batch);
    }

    /** draw() */
    public void a() {
        draw();
    }

    /** act(float) */
    public void a(float delta) {
        act(delta);
    }

    /** addListener(EventListener) */
    public boolean a(EventListener listener) {
        return addListener(listener);
    }

    /** addAction(Action) */
    public void a(Action action) {
        addAction(action);
    }

    /** addActor(Actor); the code passes both real actors and the obfuscated Actor b_2. */
    public void b(Object actor) {
        addActor((Actor) actor);
    }

    /** clear() */
    public void e() {
        clear();
    }

    /** getViewport() */
    public Viewport h() {
        return getViewport();
    }

    /** getRoot() */
    public Group l() {
        return getRoot();
    }
}
