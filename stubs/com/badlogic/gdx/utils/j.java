// Stand-in name for libGDX I18NBundle (obfuscated as com.badlogic.gdx.utils.j); holds the bundle that createBundle gives.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

import java.util.Locale;

public class j extends I18NBundle {
    private final I18NBundle bundle;

    private j(I18NBundle bundle) {
        this.bundle = bundle;
    }

    /** createBundle(FileHandle, Locale). */
    public static j a(FileHandle baseFileHandle, Locale locale) {
        return new j(I18NBundle.createBundle(baseFileHandle, locale));
    }

    /** get(String). */
    public String a(String key) {
        return get(key);
    }

    @Override
    public String get(String key) {
        return bundle.get(key);
    }

    @Override
    public String format(String key, Object... args) {
        return bundle.format(key, args);
    }
}
