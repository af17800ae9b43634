package de.talvevex.gdxdialogs.core.dialogs;

/**
 * Implements GDXProgressDialog and adds no members of its own.
 */
public class FallbackGDXProgressDialog implements GDXProgressDialog {
}
