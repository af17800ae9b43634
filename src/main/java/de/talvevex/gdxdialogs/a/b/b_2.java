package de.talvevex.gdxdialogs.a.b;

/**
 * Two callbacks: one with no arguments, one receiving an input string.
 */
public interface b_2 {
    void a();
    void a(String input);
}
