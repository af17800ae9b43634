// Stand-in for the dialog library's platform dialogs (not served): the builder steps that both platforms share.
package de.talvevex.gdxdialogs;

import java.util.ArrayList;
import java.util.List;

import de.talvevex.gdxdialogs.a.a.d_2;

/** Keeps the title, message and button labels; each platform shows them in show(). */
public abstract class ButtonDialog implements d_2 {
    protected CharSequence title = "";
    protected CharSequence message = "";
    protected final List<CharSequence> buttons = new ArrayList<>();

    @Override
    public d_2 addButton(CharSequence label) {
        buttons.add(label);
        return this;
    }

    @Override
    public d_2 build() {
        return this;
    }

    @Override
    public d_2 setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    public d_2 setTitle(CharSequence title) {
        this.title = title;
        return this;
    }
}
