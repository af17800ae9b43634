// Stand-in name for libGDX Game (obfuscated as com.badlogic.gdx.f_2).
package com.badlogic.gdx;

public abstract class f_2 extends Game {

    @Override
    public void create() {
        a();
    }

    /** create(): builds the application. */
    public abstract void a();

    @Override
    public void dispose() {
        e();
    }

    /** dispose(). */
    public void e() {
        super.dispose();
    }

    /** setScreen(Screen). */
    public void a(o screen) {
        setScreen(screen);
    }
}
