package de.talvevex.gdxdialogs.a;

import de.talvevex.gdxdialogs.a.a.a_2;
import de.talvevex.gdxdialogs.a.a.d_2;

/**
 * Hands out dialog builders; without a platform dialog, d_2 gets the fallback a_2.
 */
public class b_2 {

    @SuppressWarnings("unchecked")
    public <T> T newDialog(Class<T> type) {
        if (type == d_2.class) {
            return (T) new a_2();
        }
        throw new IllegalArgumentException("No dialog for " + type.getName());
    }
}
