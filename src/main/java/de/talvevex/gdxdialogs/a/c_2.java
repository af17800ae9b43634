package de.talvevex.gdxdialogs.a;

/**
 * Installs the dialogs manager that GameApp keeps.
 */
public class c_2 {

    public static b_2 a() {
        return new b_2();
    }
}
