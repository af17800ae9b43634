// Stand-in name for libGDX ObjectMap (obfuscated as com.badlogic.gdx.utils.x).
package com.badlogic.gdx.utils;

public class x<K, V> extends ObjectMap<K, V> {

    /** get(K). */
    public V a(K key) {
        return get(key);
    }

    /** put(K, V). */
    public V a(K key, V value) {
        return put(key, value);
    }

    /** clear(). */
    public void a() {
        clear();
    }

    /** remove(K). */
    public V b(K key) {
        return remove(key);
    }

    /** containsKey(K). */
    public boolean d(K key) {
        return containsKey(key);
    }

    /** values(). */
    public Values<V> d() {
        return values();
    }
}
