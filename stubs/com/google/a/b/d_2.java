// Stand-in name for Guava Iterables (obfuscated as com.google.a.b.d_2); holder of its static calls.
package com.google.a.b;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

public final class d_2 {

    private d_2() {
    }

    /** Iterables.tryFind(Iterable, Predicate). */
    public static <T> com.google.a.a.d_2<T> d(Iterable<T> iterable, Predicate<? super T> predicate) {
        return new com.google.a.a.d_2<T>(Iterables.tryFind(iterable, predicate));
    }
}
