/*
 * It has a single abstract method, so a lambda can implement it.
 */
package de.talvevex.gdxdialogs.core.listener;

public interface ButtonClickListener {
    /**
     * Receives one int choice; this interface enforces no range on it.
     */
    public void click(int button);
}
