/*
 * Each install call builds a new GDXDialogs, which holds no state, so repeated installs behave the
 * same.
 */
package de.talvevex.gdxdialogs.core;

/**
 * Installs the dialogs manager that GameApp keeps.
 */
public class GDXDialogsSystem {

    public static GDXDialogs install() {
        return new GDXDialogs();
    }
}
