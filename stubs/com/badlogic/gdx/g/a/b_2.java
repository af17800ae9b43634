// Stand-in name for libGDX scene2d Actor (obfuscated as com.badlogic.gdx.g.a.b_2).
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

/**
 * Obfuscated Actor. Every obfuscated widget extends the real libGDX class and implements this; the defaults hand on
 * to the real Actor. The callbacks act and draw are declared here and bridged by each implementing class.
 */
public interface b_2 {

    private Actor actor() {
        return (Actor) this;
    }

    /** act(float); the implementing class routes the real act here. */
    void a(float delta);

    /** draw(Batch, float); the implementing class routes the real draw here. */
    void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha);

    default void a(float x, float y) {
        actor().setPosition(x, y);
    }

    default void a(float x, float y, int alignment) {
        actor().setPosition(x, y, alignment);
    }

    default Actor a(float x, float y, boolean touchable) {
        return actor().hit(x, y, touchable);
    }

    default boolean a(EventListener listener) {
        return actor().addListener(listener);
    }

    default boolean a(d_2 listener) {
        return actor().addListener(listener);
    }

    default void a(Action action) {
        actor().addAction(action);
    }

    default void a(boolean visible) {
        actor().setVisible(visible);
    }

    default void a(Touchable touchable) {
        actor().setTouchable(touchable);
    }

    default void a(Color color) {
        actor().setColor(color);
    }

    default float a(int alignment) {
        return actor().getX(alignment);
    }

    /** localToAscendantCoordinates(Actor, Vector2); the given vector is returned. */
    default <V extends Vector2> V a(Actor ascendant, V localCoords) {
        actor().localToAscendantCoordinates(ascendant, localCoords);
        return localCoords;
    }

    /** localToStageCoordinates(Vector2); the given vector is returned. */
    default <V extends Vector2> V b(V localCoords) {
        actor().localToStageCoordinates(localCoords);
        return localCoords;
    }

    default void b(float x) {
        actor().setX(x);
    }

    default void b(float x, float y) {
        actor().moveBy(x, y);
    }

    default void c(float y) {
        actor().setY(y);
    }

    default void c(float width, float height) {
        actor().setSize(width, height);
    }

    default void c(int alignment) {
        actor().setOrigin(alignment);
    }

    default void d(float width) {
        actor().setWidth(width);
    }

    default void d(float originX, float originY) {
        actor().setOrigin(originX, originY);
    }

    default boolean d(int index) {
        return actor().setZIndex(index);
    }

    default void e(float height) {
        actor().setHeight(height);
    }

    default void e(float scaleX, float scaleY) {
        actor().setScale(scaleX, scaleY);
    }

    default void f(float scale) {
        actor().setScale(scale);
    }

    default void g(float degrees) {
        actor().setRotation(degrees);
    }

    default Array<Action> b() {
        return actor().getActions();
    }

    default void c() {
        actor().clearActions();
    }

    default Stage f() {
        return actor().getStage();
    }

    default boolean g() {
        return actor().hasParent();
    }

    default Group h() {
        return actor().getParent();
    }

    default float k() {
        return actor().getX();
    }

    default float l() {
        return actor().getY();
    }

    default float m() {
        return actor().getWidth();
    }

    default float n() {
        return actor().getHeight();
    }

    default float o() {
        return actor().getTop();
    }

    default float t() {
        return actor().getOriginX();
    }

    default float u() {
        return actor().getOriginY();
    }

    default float v() {
        return actor().getScaleX();
    }

    default float w() {
        return actor().getScaleY();
    }

    default float x() {
        return actor().getRotation();
    }

    default Color y() {
        return actor().getColor();
    }

    default String z() {
        return actor().getName();
    }

    default void A() {
        actor().toFront();
    }

    default void B() {
        actor().toBack();
    }

    default boolean u_() {
        return actor().remove();
    }

    default void c_(String name) {
        actor().setName(name);
    }
}
