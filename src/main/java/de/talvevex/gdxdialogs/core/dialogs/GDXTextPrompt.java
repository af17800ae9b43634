package de.talvevex.gdxdialogs.core.dialogs;

/**
 * Interface with no members; FallbackGDXTextPrompt implements it.
 */
public interface GDXTextPrompt {
}
