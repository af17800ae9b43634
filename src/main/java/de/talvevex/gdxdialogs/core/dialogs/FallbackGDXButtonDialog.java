/*
 * GDXDialogs returns this on backends other than Android and desktop. Each step returns this, so
 * build() and show() act on the same object the caller set up, and nothing is ever displayed.
 */
package de.talvevex.gdxdialogs.core.dialogs;

import com.badlogic.gdx.Gdx;

/**
 * Every builder step does nothing and returns this, so call chains still run; only show logs a
 * message.
 */
public class FallbackGDXButtonDialog implements GDXButtonDialog {
    @Override
    public GDXButtonDialog addButton(CharSequence charSequence) {
        return this;
    }

    @Override
    public GDXButtonDialog build() {
        return this;
    }

    @Override
    public GDXButtonDialog setMessage(CharSequence charSequence) {
        return this;
    }

    @Override
    public GDXButtonDialog setTitle(CharSequence charSequence) {
        return this;
    }

    @Override
    public GDXButtonDialog show() {
        // Gdx.app.debug prints only when the application's log level is set to debug, so at the
        // default level this call writes nothing.
        Gdx.app.debug("gdx-dialogs (1.2.1)",
                FallbackGDXButtonDialog.class.getSimpleName() + " now shown ignored. (Fallback with empty methods)");
        return this;
    }
}
