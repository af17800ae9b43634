package de.talvevex.gdxdialogs.a;

import com.badlogic.gdx.Gdx;

import de.talvevex.gdxdialogs.a.a.a_2;
import de.talvevex.gdxdialogs.a.a.d_2;
import de.talvevex.gdxdialogs.android.AndroidButtonDialog;
import de.talvevex.gdxdialogs.desktop.DesktopButtonDialog;

/**
 * Hands out dialog builders: d_2 gets the platform's dialog on Android and the desktop, and the
 * fallback a_2 on any other backend.
 */
public class b_2 {

    @SuppressWarnings("unchecked")
    public <T> T newDialog(Class<T> type) {
        if (type == d_2.class) {
            switch (Gdx.app.getType()) {
                case Android:
                    return (T) new AndroidButtonDialog();
                case Desktop:
                    return (T) new DesktopButtonDialog();
                default:
                    return (T) new a_2();
            }
        }
        throw new IllegalArgumentException("No dialog for " + type.getName());
    }
}
