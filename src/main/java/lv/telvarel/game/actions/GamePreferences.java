/*
 * Wraps one named libGDX Preferences store that holds the player id, counters, level progress,
 * achievements, settings and flags. Most writers flush right after putting, so each change reaches
 * storage at once, and reads supply a default when a key is absent. Read-modify-write counters
 * take the current value from their own getter, so each new value is stored relative to the value
 * already in the store. Some boolean queries return a constant false and ignore the store.
 */
package lv.telvarel.game.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.UUID;

import lv.telvarel.game.battle2.Achievement;

public class GamePreferences {

    /**
     * Read as the object is built, so Gdx.app must already exist; every method shares this one
     * store.
     */
    private Preferences prefs = Gdx.app.getPreferences("flagman-preferences");


    public void resetScreenCount() {
        // Resets the counter that incrementScreenCount raises and getScreenCount reads.
        prefs.putInteger("admob-play-count", 0).flush();
    }

    /**
     * These constant-false queries ignore the store, so no stored value can turn them on.
     */
    public boolean isBonusEnabled() {
        return false;
    }

    public boolean isTutorialShown() {
        return false;
    }

    public boolean isRateDialogShown() {
        return false;
    }

    public boolean isDebugEnabled() {
        return false;
    }

    public String getPlayerId() {
        // An absent key reads as an empty string, so the first call makes a random UUID and stores
        // it; later calls return that same id while the stored data remains.
        String id = prefs.getString("device-unique-number");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.putString("device-unique-number", id);
            prefs.flush();
        }
        return id;
    }

    /**
     * Also a constant false.
     */
    public boolean isLegacyMode() {
        return false;
    }


    public int getSkipCount() {
        // Reads 0 when unset, the same default that addSkip and useSkip pass explicitly.
        return prefs.getInteger("skips-count");
    }

    public void addSkip() {
        int count = prefs.getInteger("skips-count", 0);
        // Each call grants five skips; for example, 2 stored becomes 7.
        prefs.putInteger("skips-count", count + 5).flush();
    }

    public void useSkip() {
        int count = prefs.getInteger("skips-count", 0);
        // Callers must check getSkipCount first; with a count of 0 or less this throws and writes
        // nothing. For example, 1 becomes 0, and the next call throws.
        if (count <= 0) throw new IllegalStateException("User does not have skips");

        prefs.putInteger("skips-count", count - 1).flush();
    }

    public void openLevel(int level) {
        prefs.putBoolean("level_" + level + "_open", true);
        prefs.flush();
    }

    public void saveLevelScore(int level, int score) {
        // Saving a score also marks the level open; openLevel flushes the open flag, and the flush
        // below persists the score.
        this.openLevel(level);
        prefs.putInteger("level_" + level + "_score", score);
        prefs.flush();
    }

    public void setAchieved(Achievement achievement) {
        // The key uses the achievement's toString, so a change in that text gives a new key and
        // older flags stop matching.
        prefs.putBoolean("achieved-" + achievement, true);
        prefs.flush();
    }

    public void setSoundEnabled(boolean value) {
        prefs.putBoolean("sound", value);
        prefs.flush();
    }

    public boolean isAdFree() {
        return prefs.getBoolean("no-ads-payment-done", false);
    }

    public void setAdFree() {
        prefs.putBoolean("no-ads-payment-done", true);
    }

    public void setGameRated(boolean value) {
        prefs.putBoolean("game-rated", value).flush();
    }

    public boolean isLevelUnlocked(int level) {
        return prefs.getBoolean("level_" + level + "_open", false);
    }

    public boolean isAchieved(Achievement achievement) {
        return prefs.getBoolean("achieved-" + achievement, false);
    }

    public int getLevelScore(int level) {
        // Unset levels read as 0.
        return prefs.getInteger("level_" + level + "_score");
    }

    public void incrementAdsShown() {
        int adsPlayed = prefs.getInteger("number-of-ads-played", 0);
        prefs.putInteger("number-of-ads-played", adsPlayed + 1).flush();
    }

    public int getAdsPlayed() {
        return prefs.getInteger("number-of-ads-played", 0);
    }

    public int addScore(int score) {
        // Adds to the running leaderboard total and returns the new total; for example, 120 stored
        // plus 30 stores and returns 150.
        int updatedScore = prefs.getInteger("leaderboard-score", 0) + score;
        prefs.putInteger("leaderboard-score", updatedScore);
        prefs.flush();
        return updatedScore;
    }

    public void incrementVictories() {
        prefs.putInteger("total-games-won-count", this.getVictories() + 1).flush();
    }

    public int getVictories() {
        return prefs.getInteger("total-games-won-count", 0);
    }

    public int getLevelsSkipped() {
        return prefs.getInteger("number-of-levels-skipped", 0);
    }

    public void registerVideoSkip() {
        // Counts levels skipped by video, kept apart from the skips-count balance that addSkip and
        // useSkip change.
        prefs.putInteger("number-of-levels-skipped", this.getLevelsSkipped() + 1).flush();
    }

    public void incrementGamesPlayed() {
        prefs.putInteger("total-regular-game-play-count", this.getGamesPlayed() + 1).flush();
    }

    public void incrementDefaultVictories() {
        // Counts a play and a win together; the single flush at the end persists both puts.
        prefs.putInteger("total-regular-game-play-count", this.getGamesPlayed() + 1);
        prefs.putInteger("total-regular-game-won", this.getRegularGamesWon() + 1).flush();

    }

    public int getGamesPlayed() {
        return prefs.getInteger("total-regular-game-play-count", 0);
    }

    public int getRegularGamesWon() {
        return prefs.getInteger("total-regular-game-won", 0);
    }

    public boolean isSoundEnabled() {
        // Sound defaults to on.
        return prefs.getBoolean("sound", true);
    }

    public int getControlMode() {
        // Defaults to control type 1 when unset.
        return prefs.getInteger("control-type", 1);
    }

    public boolean hasRated() {
        return prefs.getBoolean("game-rated", false);
    }


    public int incrementMultiplayerScore() {
        int score = prefs.getInteger("multiplayer-leaderboard-score", 0);
        prefs.putInteger("multiplayer-leaderboard-score", score + 1);
        prefs.flush();
        // Returns the value read back after the flush, which is the incremented score; for
        // example, 3 becomes 4.
        return prefs.getInteger("multiplayer-leaderboard-score", 0);
    }

    public void incrementLaunchCount() {
        prefs.putInteger("launch-count", this.getLaunchCount() + 1).flush();
    }


    public int getLaunchCount() {
        // Starts at 0 when nothing is stored; incrementLaunchCount adds one per call.
        return prefs.getInteger("launch-count", 0);
    }

    public void incrementMinedShips() {
        prefs.putInteger("destroyed-on-mines", this.getMinedShips() + 1).flush();
    }

    public int getMinedShips() {
        return prefs.getInteger("destroyed-on-mines", 0);
    }

    public void incrementSweptMines() {
        prefs.putInteger("destroyed-mine-count", this.getSweptMines() + 1).flush();
    }

    public int getSweptMines() {
        return prefs.getInteger("destroyed-mine-count", 0);
    }

    public boolean isTutorialPending() {
        // True until clearTutorialPending stores false.
        return prefs.getBoolean("first-gameplay", true);
    }

    public void clearTutorialPending() {
        prefs.putBoolean("first-gameplay", false).flush();
    }

    public void incrementScreenCount() {
        int screenCount = prefs.getInteger("admob-play-count", 0);
        prefs.putInteger("admob-play-count", screenCount + 1).flush();
    }

    public int getScreenCount() {
        return prefs.getInteger("admob-play-count", 0);
    }

    /**
     * Flushes the values put so far.
     */
    public void save() {
        prefs.flush();
    }

    /**
     * Flags that no screen sets; each reads its own key, with the default the game runs with.
     */
    public boolean isNewBoardEnabled() {
        return prefs.getBoolean("new-board-enabled", false);
    }

    public boolean isNewGameScreen() {
        return prefs.getBoolean("new-game-screen", true);
    }

    public boolean isMultiplayerEnabled() {
        return prefs.getBoolean("multiplayer-enabled", true);
    }

    public boolean isAllLevelsUnlocked() {
        return prefs.getBoolean("all-levels-unlocked", false);
    }

    public boolean isRewardedSkipAvailable() {
        return prefs.getBoolean("rewarded-skip-available", true);
    }

    public boolean isVibrationEnabled() {
        return prefs.getBoolean("vibration", true);
    }

    /**
     * Debug counter, raised from the debug key menu.
     */
    public void incrementDebugCounter() {
        prefs.putInteger("debug-counter", prefs.getInteger("debug-counter", 0) + 1).flush();
    }

    /**
     * Values that GameStateSnapshot reports; the game writes none of them.
     */
    public boolean hasSavedGame() {
        return prefs.getBoolean("has-saved-game", false);
    }

    public int getWallet() {
        return prefs.getInteger("wallet", 0);
    }

    public int getDifficulty() {
        return prefs.getInteger("difficulty", 0);
    }

    public int getHintCount() {
        return prefs.getInteger("hint-count", 0);
    }

    public int getLives() {
        return prefs.getInteger("lives", 0);
    }

    public int getMoves() {
        return prefs.getInteger("moves", 0);
    }
}
