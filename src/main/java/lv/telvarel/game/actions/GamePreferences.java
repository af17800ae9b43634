package lv.telvarel.game.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.n;

import java.util.UUID;

import lv.telvarel.game.battle2.Achievement;

public class GamePreferences {

    /**
     * Obtained when the object is created, so Gdx.app must already exist.
     */
    private n prefs = new n(Gdx.app.getPreferences("flagman-preferences"));


    public void resetScreenCount() {
        prefs.a("admob-play-count", 0).a();
    }

    /**
     * Fixed false regardless of stored data, as are the other constant flags below.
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
        String id = prefs.b("device-unique-number");
        // A random UUID is created on the first call and stored under the same key; later calls
        // return the stored value.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.a("device-unique-number", id);
            prefs.a();
        }
        return id;
    }

    public boolean isLegacyMode() {
        return false;
    }


    public int getSkipCount() {
        return prefs.a("skips-count");
    }

    public void addSkip() {
        int count = prefs.b("skips-count", 0);
        // Each call grants five skips; for example, 2 becomes 7.
        prefs.a("skips-count", count + 5).a();
    }

    public void useSkip() {
        int count = prefs.b("skips-count", 0);
        // A count of zero or below throws instead of being decremented.
        if (count <= 0) throw new IllegalStateException("User does not have skips");

        prefs.a("skips-count", count - 1).a();
    }

    public void openLevel(int level) {
        prefs.a("level_" + level + "_open", true);
        prefs.a();
    }

    public void saveLevelScore(int level, int score) {
        // Saving a score also marks the level as open.
        this.openLevel(level);
        prefs.a("level_" + level + "_score", score);
        prefs.a();
    }

    public void setAchieved(Achievement achievement) {
        prefs.a("achieved-" + achievement, true);
        prefs.a();
    }

    public void setSoundEnabled(boolean value) {
        prefs.a("sound", value);
        prefs.a();
    }

    public boolean isAdFree() {
        return prefs.b("no-ads-payment-done", false);
    }

    public void setAdFree() {
        prefs.a("no-ads-payment-done", true);
    }

    public void setGameRated(boolean value) {
        prefs.a("game-rated", value).a();
    }

    public boolean isLevelUnlocked(int level) {
        return prefs.b("level_" + level + "_open", false);
    }

    public boolean isAchieved(Achievement achievement) {
        return prefs.b("achieved-" + achievement, false);
    }

    public int getLevelProgress(int level) {
        return prefs.a("level_" + level + "_score");
    }

    public void incrementAdsShown() {
        int adsPlayed = prefs.b("number-of-ads-played", 0);
        prefs.a("number-of-ads-played", adsPlayed + 1).a();
    }

    public int getAdsPlayed() {
        return prefs.b("number-of-ads-played", 0);
    }

    public int addScore(int score) {
        // Adds to the stored running total and returns the new sum; for example, 10 plus 3 returns
        // 13.
        int updatedScore = prefs.b("leaderboard-score", 0) + score;
        prefs.a("leaderboard-score", updatedScore);
        prefs.a();
        return updatedScore;
    }

    public void incrementVictories() {
        prefs.a("total-games-won-count", this.getVictories() + 1).a();
    }

    public int getVictories() {
        return prefs.b("total-games-won-count", 0);
    }

    public int getLevelsSkipped() {
        return prefs.b("number-of-levels-skipped", 0);
    }

    public void registerVideoSkip() {
        prefs.a("number-of-levels-skipped", this.getLevelsSkipped() + 1).a();
    }

    public void incrementGamesPlayed() {
        prefs.a("total-regular-game-play-count", this.getGamesPlayed() + 1).a();
    }

    public void incrementDefaultVictories() {
        // Records one play and one win, then flushes once.
        prefs.a("total-regular-game-play-count", this.getGamesPlayed() + 1);
        prefs.a("total-regular-game-won", this.getRegularGamesWon() + 1).a();

    }

    public int getGamesPlayed() {
        return prefs.b("total-regular-game-play-count", 0);
    }

    public int getRegularGamesWon() {
        return prefs.b("total-regular-game-won", 0);
    }

    public boolean isSoundEnabled() {
        return prefs.b("sound", true);
    }

    public int getControlMode() {
        // Defaults to control type 1 until a value is stored.
        return prefs.b("control-type", 1);
    }

    public boolean hasRated() {
        return prefs.b("game-rated", false);
    }


    public int incrementMultiplayerScore() {
        int score = prefs.b("multiplayer-leaderboard-score", 0);
        prefs.a("multiplayer-leaderboard-score", score + 1);
        prefs.a();
        // Reads the value back after flushing; for example, 4 becomes 5.
        return prefs.b("multiplayer-leaderboard-score", 0);
    }

    public void incrementLaunchCount() {
        prefs.a("launch-count", this.getLaunchCount() + 1).a();
    }


    public int getLaunchCount() {
        return prefs.b("launch-count", 0);
    }

    public void incrementMinedShips() {
        prefs.a("destroyed-on-mines", this.getMinedShips() + 1).a();
    }

    public int getMinedShips() {
        return prefs.b("destroyed-on-mines", 0);
    }

    public void incrementSweptMines() {
        prefs.a("destroyed-mine-count", this.getSweptMines() + 1).a();
    }

    public int getSweptMines() {
        return prefs.b("destroyed-mine-count", 0);
    }

    public boolean isTutorialPending() {
        // True until clearTutorialPending stores false.
        return prefs.b("first-gameplay", true);
    }

    public void clearTutorialPending() {
        prefs.a("first-gameplay", false).a();
    }

    public void incrementScreenCount() {
        int adsPlayed = prefs.b("admob-play-count", 0);
        prefs.a("admob-play-count", adsPlayed + 1).a();
    }

    public int getScreenCount() {
        return prefs.b("admob-play-count", 0);
    }

    /**
     * Flushes the values put so far.
     */
    public void save() {
        prefs.a();
    }

    /**
     * Flags that no screen sets; each reads its own key, with the default the game runs with.
     */
    public boolean isNewBoardEnabled() {
        return prefs.b("new-board-enabled", false);
    }

    public boolean isNewGameScreen() {
        return prefs.b("new-game-screen", true);
    }

    public boolean isMultiplayerEnabled() {
        return prefs.b("multiplayer-enabled", true);
    }

    public boolean isAllLevelsUnlocked() {
        return prefs.b("all-levels-unlocked", false);
    }

    public boolean isRewardedSkipAvailable() {
        return prefs.b("rewarded-skip-available", true);
    }

    public boolean isVibrationEnabled() {
        return prefs.b("vibration", true);
    }

    /**
     * Debug counter, raised from the debug key menu.
     */
    public void increment() {
        prefs.a("debug-counter", prefs.b("debug-counter", 0) + 1).a();
    }

    /**
     * Values that GameStateSnapshot reports; the game writes none of them.
     */
    public boolean hasSavedGame() {
        return prefs.b("has-saved-game", false);
    }

    public int getWallet() {
        return prefs.b("wallet", 0);
    }

    public int getDifficulty() {
        return prefs.b("difficulty", 0);
    }

    public int getHintCount() {
        return prefs.b("hint-count", 0);
    }

    public int getLives() {
        return prefs.b("lives", 0);
    }

    public int getMoves() {
        return prefs.b("moves", 0);
    }
}
