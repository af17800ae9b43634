package de.talvevex.gdxdialogs.a.b;

public interface a_2 {
    /**
     * Receives one int choice; this interface enforces no range on it.
     */
    public void a(int choice);
}
