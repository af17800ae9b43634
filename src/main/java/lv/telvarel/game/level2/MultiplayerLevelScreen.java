/*
 * Multiplayer level: counters never update, retry opens the lobby, and the screen is tracked as
 * multiplayer.
 */
package lv.telvarel.game.level2;

public class MultiplayerLevelScreen extends LevelScreen implements LevelView {
    @Override
    public void updateCounters() {
    }

    @Override
    protected boolean isMultiplayer() {
        return true;
    }
}
