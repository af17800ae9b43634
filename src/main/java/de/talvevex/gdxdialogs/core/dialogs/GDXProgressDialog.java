package de.talvevex.gdxdialogs.core.dialogs;

/**
 * Interface with no members; FallbackGDXProgressDialog implements it.
 */
public interface GDXProgressDialog {
}
