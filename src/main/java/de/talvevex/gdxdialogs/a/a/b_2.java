package de.talvevex.gdxdialogs.a.a;

/**
 * Implements e and adds no members of its own.
 */
public class b_2 implements e {
}
