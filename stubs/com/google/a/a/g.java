// Stand-in name for Guava Predicates (obfuscated as com.google.a.a.g); holder of its static calls.
package com.google.a.a;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public final class g {

    private g() {
    }

    /** Predicates.and(Predicate, Predicate). */
    public static <T> Predicate<T> a(Predicate<? super T> first, Predicate<? super T> second) {
        return Predicates.and(first, second);
    }
}
