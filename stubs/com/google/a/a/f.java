// Stand-in name for Guava Predicate (obfuscated as com.google.a.a.f).
package com.google.a.a;

import com.google.common.base.Predicate;

public interface f<T> extends Predicate<T> {

    /** apply(T). */
    boolean a(T input);

    @Override
    default boolean apply(T input) {
        return a(input);
    }
}
