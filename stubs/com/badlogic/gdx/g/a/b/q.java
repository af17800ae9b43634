// Stand-in name for libGDX scene2d Table (obfuscated as com.badlogic.gdx.g.a.b.q).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Real Table that is also the obfuscated Actor b_2; act and draw are routed to the obfuscated callbacks. Its cell
 * members return a {@link CellChain} that hands the obfuscated cell calls on to the real Cell.
 */
public class q extends Table implements b_2 {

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

    /** add(Actor); the code passes both real actors and the obfuscated Actor b_2. */
    public CellChain e(Object actor) {
        return new CellChain(add((Actor) actor));
    }

    /** addActor(Actor); the code passes both real actors and the obfuscated Actor b_2. */
    public void c(Object actor) {
        addActor((Actor) actor);
    }

    /** row() */
    public CellChain V() {
        return new CellChain(row());
    }

    /** add(): an empty cell */
    public CellChain U() {
        return new CellChain(add());
    }

    /** setFillParent(boolean) */
    public void g(boolean fillParent) {
        setFillParent(fillParent);
    }

    /** top() */
    public void a_() {
        top();
    }

    /** Obfuscated members of the real Cell, each handed on to it; every one returns this chain. */
    public static class CellChain {

        private final Cell<?> cell;

        CellChain(Cell<?> cell) {
            this.cell = cell;
        }

        /** size(float, float) */
        public CellChain a(float width, float height) {
            cell.size(width, height);
            return this;
        }

        /** size(float) */
        public CellChain a(float size) {
            cell.size(size);
            return this;
        }

        /** colspan(int) */
        public CellChain a(int colspan) {
            cell.colspan(colspan);
            return this;
        }

        /** pad(float) */
        public CellChain c(float pad) {
            cell.pad(pad);
            return this;
        }

        /** padTop(float) */
        public CellChain d(float padTop) {
            cell.padTop(padTop);
            return this;
        }

        /** padLeft(float) */
        public CellChain e(float padLeft) {
            cell.padLeft(padLeft);
            return this;
        }

        /** padBottom(float) */
        public CellChain f(float padBottom) {
            cell.padBottom(padBottom);
            return this;
        }

        /** padRight(float) */
        public CellChain g(float padRight) {
            cell.padRight(padRight);
            return this;
        }

        /** fill() */
        public CellChain c() {
            cell.fill();
            return this;
        }

        /** fillX() */
        public CellChain d() {
            cell.fillX();
            return this;
        }

        /** expand() */
        public CellChain e() {
            cell.expand();
            return this;
        }

        /** expandX() */
        public CellChain f() {
            cell.expandX();
            return this;
        }

        /** expandY() */
        public CellChain g() {
            cell.expandY();
            return this;
        }
    }
}
