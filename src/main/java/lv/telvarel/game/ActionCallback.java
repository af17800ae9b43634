/*
 * Single no-argument callback that GameApp stores and runs when triggered.
 */
package lv.telvarel.game;

public interface ActionCallback {
    public void run();
}
