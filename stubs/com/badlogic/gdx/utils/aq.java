// Stand-in name for libGDX Timer (obfuscated as com.badlogic.gdx.utils.aq); holder of its static calls.
package com.badlogic.gdx.utils;

public final class aq {

    private aq() {
    }

    /** Timer.schedule(Task, float). */
    public static Timer.Task b(Timer.Task task, float delaySeconds) {
        return Timer.schedule(task, delaySeconds);
    }

    /** Stand-in name for libGDX Timer.Task (obfuscated as com.badlogic.gdx.utils.aq.a_2). */
    public abstract static class a_2 extends Timer.Task {
    }
}
