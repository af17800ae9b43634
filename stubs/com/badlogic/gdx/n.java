// Stand-in name for libGDX Preferences (obfuscated as com.badlogic.gdx.n); holds the Preferences that Gdx.app gives.
package com.badlogic.gdx;

public class n {
    private final Preferences prefs;

    public n(Preferences prefs) {
        this.prefs = prefs;
    }

    /** putInteger(String, int). */
    public n a(String key, int value) {
        prefs.putInteger(key, value);
        return this;
    }

    /** putBoolean(String, boolean). */
    public n a(String key, boolean value) {
        prefs.putBoolean(key, value);
        return this;
    }

    /** putString(String, String). */
    public n a(String key, String value) {
        prefs.putString(key, value);
        return this;
    }

    /** flush(). */
    public void a() {
        prefs.flush();
    }

    /** getInteger(String). */
    public int a(String key) {
        return prefs.getInteger(key);
    }

    /** getString(String). */
    public String b(String key) {
        return prefs.getString(key);
    }

    /** getInteger(String, int). */
    public int b(String key, int defValue) {
        return prefs.getInteger(key, defValue);
    }

    /** getBoolean(String, boolean). */
    public boolean b(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
