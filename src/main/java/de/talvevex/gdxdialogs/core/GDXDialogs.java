/*
 * Chooses a GDXButtonDialog implementation from the libGDX backend that is running, so shared game
 * code asks for the interface and gets the builder that fits the platform.
 */
package de.talvevex.gdxdialogs.core;

import com.badlogic.gdx.Gdx;

import de.talvevex.gdxdialogs.core.dialogs.FallbackGDXButtonDialog;
import de.talvevex.gdxdialogs.core.dialogs.GDXButtonDialog;
import de.talvevex.gdxdialogs.android.AndroidButtonDialog;
import de.talvevex.gdxdialogs.desktop.DesktopButtonDialog;

/**
 * Hands out dialog builders: GDXButtonDialog gets the platform's dialog on Android and the desktop, and the
 * fallback FallbackGDXButtonDialog on any other backend.
 */
public class GDXDialogs {

    @SuppressWarnings("unchecked")
    public <T> T newDialog(Class<T> type) {
        // The check compares Class objects by identity, so passing a subinterface or an
        // implementing class does not match and ends in the exception below.
        if (type == GDXButtonDialog.class) {
            // Every backend type other than Android and Desktop gets the fallback, including the
            // headless one the tests use, and the fallback's steps do nothing.
            switch (Gdx.app.getType()) {
                case Android:
                    return (T) new AndroidButtonDialog();
                case Desktop:
                    return (T) new DesktopButtonDialog();
                default:
                    return (T) new FallbackGDXButtonDialog();
            }
        }
        // Every other type ends here, GDXProgressDialog and GDXTextPrompt included.
        throw new IllegalArgumentException("No dialog for " + type.getName());
    }
}
