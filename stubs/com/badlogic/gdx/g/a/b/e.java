// Stand-in name for libGDX scene2d Image (obfuscated as com.badlogic.gdx.g.a.b.e).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.d_2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

/**
 * Real Image that is also the obfuscated Actor b_2; act, draw, sizeChanged and addListener are routed to the
 * obfuscated members.
 */
public class e extends Image implements b_2 {

    public e() {
    }

    public e(Texture texture) {
        super(texture);
    }

    public e(TextureRegion region) {
        super(region);
    }

    public e(NinePatch patch) {
        super(patch);
    }

    public e(Drawable drawable) {
        super(drawable);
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

    @Override
    protected void sizeChanged() {
        r();
    }

    /** sizeChanged() */
    protected void r() {
        super.sizeChanged();
    }

    @Override
    public boolean addListener(EventListener listener) {
        if (listener instanceof d_2) {
            return a((d_2) listener);
        }
        return super.addListener(listener);
    }

    /** addListener(EventListener) */
    @Override
    public boolean a(d_2 listener) {
        return super.addListener(listener);
    }

    /** setDrawable(Drawable) */
    public void a(Drawable drawable) {
        setDrawable(drawable);
    }

    /** setScaling(Scaling) */
    public void a(Scaling scaling) {
        setScaling(scaling);
    }

    /** setAlign(int) */
    public void e(int align) {
        setAlign(align);
    }

    /** layout() */
    public void d_() {
        layout();
    }
}
