package de.talvevex.gdxdialogs.core.dialogs;

/**
 * Implements GDXTextPrompt and adds no members of its own.
 */
public class FallbackGDXTextPrompt implements GDXTextPrompt {
}
