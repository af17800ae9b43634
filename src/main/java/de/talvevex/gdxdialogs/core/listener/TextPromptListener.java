/*
 * It has two abstract methods, so a lambda cannot implement it.
 */
package de.talvevex.gdxdialogs.core.listener;

/**
 * Two callbacks: one with no arguments, one receiving an input string.
 */
public interface TextPromptListener {
    void cancel();
    void confirm(String text);
}
