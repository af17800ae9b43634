// Stand-in name for libGDX ScreenAdapter (obfuscated as com.badlogic.gdx.p).
package com.badlogic.gdx;

public class p extends ScreenAdapter implements o {

    @Override
    public void show() {
        a();
    }

    /** show(). */
    public void a() {
        super.show();
    }

    @Override
    public void render(float delta) {
        a(delta);
    }

    /** render(float). */
    public void a(float delta) {
        super.render(delta);
    }

    @Override
    public void resize(int width, int height) {
        a(width, height);
    }

    /** resize(int, int). */
    public void a(int width, int height) {
        super.resize(width, height);
    }
}
