// Stand-in name for libGDX scene2d ScrollPane (obfuscated as com.badlogic.gdx.g.a.b.g).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/** Real ScrollPane that is also the obfuscated Actor b_2; act and draw are routed to the obfuscated callbacks. */
public class g extends ScrollPane implements b_2 {

    public g(b_2 actor) {
        super((Actor) actor);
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

    /** setScrollingDisabled(boolean, boolean) */
    public void b(boolean x, boolean y) {
        setScrollingDisabled(x, y);
    }

    /** setOverscroll(boolean, boolean) */
    public void c(boolean overscrollX, boolean overscrollY) {
        setOverscroll(overscrollX, overscrollY);
    }

    /** setFadeScrollBars(boolean) */
    public void d(boolean fadeScrollBars) {
        setFadeScrollBars(fadeScrollBars);
    }

    /** setSmoothScrolling(boolean) */
    public void e(boolean smoothScrolling) {
        setSmoothScrolling(smoothScrolling);
    }

    /** setCancelTouchFocus(boolean) */
    public void f(boolean cancelTouchFocus) {
        setCancelTouchFocus(cancelTouchFocus);
    }

    /** setScrollX(float) */
    public void m(float pixels) {
        setScrollX(pixels);
    }

    /** setScrollY(float) */
    public void n(float pixels) {
        setScrollY(pixels);
    }

    /** setScrollPercentY(float) */
    public void p(float percentY) {
        setScrollPercentY(percentY);
    }

    /** setFlingTime(float) */
    public void q(float flingTime) {
        setFlingTime(flingTime);
    }

    /** layout() */
    public void S() {
        layout();
    }

    /** updateVisualScroll() */
    public void X() {
        updateVisualScroll();
    }

    /** getScrollX() */
    public float V() {
        return getScrollX();
    }

    /** getScrollY() */
    public float e_() {
        return getScrollY();
    }

    /** isPanning() */
    public boolean ac() {
        return isPanning();
    }

    /** getVelocityX() */
    public float ad() {
        return getVelocityX();
    }

    /** getVelocityY() */
    public float ae() {
        return getVelocityY();
    }

    /** setActor(Actor) */
    public void e(Actor actor) {
        setActor(actor);
    }
}
