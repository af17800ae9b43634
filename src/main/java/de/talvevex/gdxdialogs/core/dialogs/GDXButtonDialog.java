/*
 * Each implementation decides what a step returns, so callers should keep chaining on the value
 * that comes back. The interface does not enforce an order between build and show.
 */
package de.talvevex.gdxdialogs.core.dialogs;

/**
 * Chainable dialog builder: each step returns a GDXButtonDialog for further calls.
 */
public interface GDXButtonDialog {

    public abstract GDXButtonDialog addButton(CharSequence label);

    public abstract GDXButtonDialog build();

    public abstract GDXButtonDialog setMessage(CharSequence message);

    public abstract GDXButtonDialog setTitle(CharSequence title);

    public abstract GDXButtonDialog show();
}
