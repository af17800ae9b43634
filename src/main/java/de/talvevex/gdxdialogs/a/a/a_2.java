package de.talvevex.gdxdialogs.a.a;

import com.badlogic.gdx.Gdx;

/**
 * Every builder step does nothing and returns this, so call chains still run; only show logs a
 * message.
 */
public class a_2 implements d_2 {
    @Override
    public d_2 addButton(CharSequence charSequence) {
        return this;
    }

    @Override
    public d_2 build() {
        return this;
    }

    @Override
    public d_2 setMessage(CharSequence charSequence) {
        return this;
    }

    @Override
    public d_2 setTitle(CharSequence charSequence) {
        return this;
    }

    @Override
    public d_2 show() {
        Gdx.app.debug("gdx-dialogs (1.2.1)",
                a_2.class.getSimpleName() + " now shown ignored. (Fallback with empty methods)");
        return this;
    }
}
