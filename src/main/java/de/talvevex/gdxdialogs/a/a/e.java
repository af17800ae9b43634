package de.talvevex.gdxdialogs.a.a;

/**
 * Interface with no members; b_2 implements it.
 */
public interface e {
}
