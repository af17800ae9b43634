package de.talvevex.gdxdialogs.a.a;

/**
 * Interface with no members; c_2 implements it.
 */
public interface f {
}
