// Stand-in name for libGDX scene2d Actions (obfuscated as com.badlogic.gdx.g.a.a.a_2); static members only.
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

/** Holder of the real Actions factories the code calls under obfuscated names. */
public final class a_2 {

    private a_2() {
    }

    /** sequence(Action...) */
    public static SequenceAction a(Action... actions) {
        return Actions.sequence(actions);
    }

    /** parallel(Action...) */
    public static ParallelAction b(Action... actions) {
        return Actions.parallel(actions);
    }

    /** forever(Action) */
    public static RepeatAction b(Action repeatedAction) {
        return Actions.forever(repeatedAction);
    }

    /** run(Runnable) */
    public static RunnableAction a(Runnable runnable) {
        return Actions.run(runnable);
    }

    /** removeActor() */
    public static RemoveActorAction a() {
        return Actions.removeActor();
    }

    /** visible(boolean) */
    public static VisibleAction a(boolean visible) {
        return Actions.visible(visible);
    }

    /** alpha(float) */
    public static AlphaAction a(float a) {
        return Actions.alpha(a);
    }

    /** fadeOut(float) */
    public static AlphaAction b(float duration) {
        return Actions.fadeOut(duration);
    }

    /** fadeIn(float) */
    public static AlphaAction c(float duration) {
        return Actions.fadeIn(duration);
    }

    /** delay(float) */
    public static DelayAction d(float duration) {
        return Actions.delay(duration);
    }

    /** rotateTo(float, float) */
    public static RotateToAction a(float rotation, float duration) {
        return Actions.rotateTo(rotation, duration);
    }

    /** rotateBy(float, float) */
    public static RotateByAction b(float rotationAmount, float duration) {
        return Actions.rotateBy(rotationAmount, duration);
    }

    /** moveTo(float, float, float); made as the obfuscated MoveToAction f. */
    public static f a(float x, float y, float duration) {
        f action = Actions.action(f.class);
        action.setPosition(x, y);
        action.setDuration(duration);
        return action;
    }

    /** moveBy(float, float, float) */
    public static MoveByAction b(float amountX, float amountY, float duration) {
        return Actions.moveBy(amountX, amountY, duration);
    }

    /** scaleTo(float, float, float) */
    public static ScaleToAction c(float x, float y, float duration) {
        return Actions.scaleTo(x, y, duration);
    }

    /** scaleBy(float, float, float) */
    public static ScaleByAction d(float amountX, float amountY, float duration) {
        return Actions.scaleBy(amountX, amountY, duration);
    }
}
