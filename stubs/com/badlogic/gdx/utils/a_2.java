// Stand-in name for libGDX Array (obfuscated as com.badlogic.gdx.utils.a_2).
package com.badlogic.gdx.utils;

public class a_2<T> extends Array<T> {

    /** add(T). */
    public void a(T value) {
        add(value);
    }

    /** get(int). */
    public T a(int index) {
        return get(index);
    }

    /** peek(). */
    public T b() {
        return peek();
    }

    /** clear(). */
    public void d() {
        clear();
    }
}
