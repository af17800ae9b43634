// Stand-in name for libGDX scene2d DragAndDrop (obfuscated as com.badlogic.gdx.g.a.c.h), with Payload, Source, Target.
package com.badlogic.gdx.g.a.c;

import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

/** Real DragAndDrop under its obfuscated name. */
public class h extends DragAndDrop {

    static {
        f.usePool();
    }

    /** setDragTime(int) */
    public void a(int dragMillis) {
        setDragTime(dragMillis);
    }

    /** setCancelTouchFocus(boolean) */
    public void a(boolean cancelTouchFocus) {
        setCancelTouchFocus(cancelTouchFocus);
    }

    /** setDragActorPosition(float, float) */
    public void a(float dragActorX, float dragActorY) {
        setDragActorPosition(dragActorX, dragActorY);
    }

    /** addSource(Source) */
    public void a(b_2 source) {
        addSource(source);
    }

    /** addTarget(Target) */
    public void a(c_2 target) {
        addTarget(target);
    }

    /** Real Payload under its obfuscated name. */
    public static class a_2 extends Payload {

        /** setDragActor(Actor) */
        public void a(Actor dragActor) {
            setDragActor(dragActor);
        }

        /** getDragActor() */
        public Actor a() {
            return getDragActor();
        }
    }

    /** Real Source whose dragStart and dragStop callbacks are routed to the obfuscated ones. */
    public abstract static class b_2 extends Source {

        public b_2(com.badlogic.gdx.g.a.b_2 actor) {
            super((Actor) actor);
        }

        /** getActor() */
        public Actor a() {
            return getActor();
        }

        @Override
        public Payload dragStart(InputEvent event, float x, float y, int pointer) {
            return a((f) event, x, y, pointer);
        }

        /** dragStart(InputEvent, float, float, int) */
        public abstract a_2 a(f event, float x, float y, int pointer);

        @Override
        public void dragStop(InputEvent event, float x, float y, int pointer, Payload payload, Target target) {
            a((f) event, x, y, pointer, (a_2) payload, (c_2) target);
        }

        /** dragStop(InputEvent, float, float, int, Payload, Target) */
        public void a(f event, float x, float y, int pointer, a_2 payload, c_2 target) {
            super.dragStop(event, x, y, pointer, payload, target);
        }
    }

    /** Real Target whose drag and drop callbacks are routed to the obfuscated ones. */
    public abstract static class c_2 extends Target {

        public c_2(com.badlogic.gdx.g.a.b_2 actor) {
            super((Actor) actor);
        }

        /** getActor() */
        public Actor a() {
            return getActor();
        }

        @Override
        public boolean drag(Source source, Payload payload, float x, float y, int pointer) {
            return a((b_2) source, (a_2) payload, x, y, pointer);
        }

        /** drag(Source, Payload, float, float, int) */
        public abstract boolean a(b_2 source, a_2 payload, float x, float y, int pointer);

        @Override
        public void drop(Source source, Payload payload, float x, float y, int pointer) {
            b((b_2) source, (a_2) payload, x, y, pointer);
        }

        /** drop(Source, Payload, float, float, int) */
        public abstract void b(b_2 source, a_2 payload, float x, float y, int pointer);
    }
}
