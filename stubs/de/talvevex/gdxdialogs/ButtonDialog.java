// Stand-in for the dialog library's platform dialogs (not served): the builder steps that both platforms share.
package de.talvevex.gdxdialogs;

import java.util.ArrayList;
import java.util.List;

import de.talvevex.gdxdialogs.core.dialogs.GDXButtonDialog;

/** Keeps the title, message and button labels; each platform shows them in show(). */
public abstract class ButtonDialog implements GDXButtonDialog {
    protected CharSequence title = "";
    protected CharSequence message = "";
    protected final List<CharSequence> buttons = new ArrayList<>();

    @Override
    public GDXButtonDialog addButton(CharSequence label) {
        buttons.add(label);
        return this;
    }

    /**
     * Builds nothing, so show() works without it; the library's show() throws unless build() came
     * first.
     */
    @Override
    public GDXButtonDialog build() {
        return this;
    }

    @Override
    public GDXButtonDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    public GDXButtonDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }
}
