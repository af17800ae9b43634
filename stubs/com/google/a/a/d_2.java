// Stand-in name for Guava Optional (obfuscated as com.google.a.a.d_2); holds the Optional that Iterables.tryFind gives.
package com.google.a.a;

import com.google.common.base.Optional;

public final class d_2<T> {
    private final Optional<T> optional;

    public d_2(Optional<T> optional) {
        this.optional = optional;
    }

    /** isPresent(). */
    public boolean b() {
        return optional.isPresent();
    }

    /** get(). */
    public T c() {
        return optional.get();
    }
}
