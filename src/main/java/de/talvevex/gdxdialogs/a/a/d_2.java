package de.talvevex.gdxdialogs.a.a;

/**
 * Chainable dialog builder: each step returns a d_2 for further calls.
 */
public interface d_2 {

    public abstract d_2 addButton(CharSequence label);

    public abstract d_2 build();

    public abstract d_2 setMessage(CharSequence message);

    public abstract d_2 setTitle(CharSequence title);

    public abstract d_2 show();
}
