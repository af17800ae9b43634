// Stand-in name for Guava Collections2 (obfuscated as com.google.a.b.c_2); holder of its static calls.
package com.google.a.b;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.Collection;

public final class c_2 {

    private c_2() {
    }

    /** Collections2.filter(Collection, Predicate). */
    public static <E> Collection<E> a(Collection<E> unfiltered, Predicate<? super E> predicate) {
        return Collections2.filter(unfiltered, predicate);
    }
}
