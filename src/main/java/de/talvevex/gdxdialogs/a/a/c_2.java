package de.talvevex.gdxdialogs.a.a;

/**
 * Implements f and adds no members of its own.
 */
public class c_2 implements f {
}
