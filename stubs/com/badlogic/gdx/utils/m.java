// Stand-in name for libGDX Json (obfuscated as com.badlogic.gdx.utils.m).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

public class m extends Json {

    /** fromJson(Class, FileHandle). */
    public <T> T a(Class<T> type, FileHandle file) {
        return fromJson(type, file);
    }

    /** toJson(Object). */
    public String c(Object object) {
        return toJson(object);
    }
}
