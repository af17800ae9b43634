package lv.telvarel.game.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.n;

import java.util.UUID;

import lv.telvarel.game.battle2.Achievement;

public class GamePreferences {

    /**
     * Obtained when the object is created, so Gdx.app must already exist.
     */
    private n prefs = Gdx.app.getPreferences("flagman-preferences");


    public void resetAdmobPlayCount() {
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

    public boolean isDebugMode() {
        return false;
    }

    public String getDeviceUniqueId() {
        String id = prefs.b("device-unique-number");
        // A random UUID is created on the first call and stored under the same key; later calls
        // return the stored value.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.a("device-unique-number", id);
        }
        return id;
    }

    public boolean isLegacyMode() {
        return false;
    }


    public int getSkipsCount() {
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
    }

    public void setSoundEnabled(boolean value) {
        prefs.a("sound", value);
        prefs.a();
    }

    public boolean isNoAdsPaid() {
        return prefs.b("no-ads-payment-done", false);
    }

    public void setNoAdsPaid() {
        prefs.a("no-ads-payment-done", true);
    }

    public void setGameRated(boolean value) {
        prefs.a("game-rated", value).a();
    }

    public boolean isLevelOpen(int level) {
        return prefs.b("level_" + level + "_open", false);
    }

    public boolean isAchieved(Achievement achievement) {
        return prefs.b("achieved-" + achievement, false);
    }

    public int getLevelScore(int level) {
        return prefs.a("level_" + level + "_score");
    }

    public void incrementAdsPlayed() {
        int adsPlayed = prefs.b("number-of-ads-played", 0);
        prefs.a("number-of-ads-played", adsPlayed + 1).a();
    }

    public int getAdsPlayed() {
        return prefs.b("number-of-ads-played", 0);
    }

    public int addLeaderboardScore(int score) {
        // Adds to the stored running total and returns the new sum; for example, 10 plus 3 returns
        // 13.
        int updatedScore = prefs.b("leaderboard-score", 0) + score;
        prefs.a("leaderboard-score", updatedScore);
        prefs.a();
        return updatedScore;
    }

    public void incrementGamesWon() {
        prefs.a("total-games-won-count", this.getGamesWon() + 1).a();
    }

    public int getGamesWon() {
        return prefs.b("total-games-won-count", 0);
    }

    public int getLevelsSkipped() {
        return prefs.b("number-of-levels-skipped", 0);
    }

    public void incrementLevelsSkipped() {
        prefs.a("number-of-levels-skipped", this.getLevelsSkipped() + 1).a();
    }

    public void incrementRegularGamePlay() {
        prefs.a("total-regular-game-play-count", this.getRegularGamePlayCount() + 1).a();
    }

    public void recordRegularGameFinished() {
        // Records one play and one win, then flushes once.
        prefs.a("total-regular-game-play-count", this.getRegularGamePlayCount() + 1);
        prefs.a("total-regular-game-won", this.getRegularGamesWon() + 1).a();

    }

    public int getRegularGamePlayCount() {
        return prefs.b("total-regular-game-play-count", 0);
    }

    public int getRegularGamesWon() {
        return prefs.b("total-regular-game-won", 0);
    }

    public boolean isSoundEnabled() {
        return prefs.b("sound", true);
    }

    public int getControlType() {
        // Defaults to control type 1 until a value is stored.
        return prefs.b("control-type", 1);
    }

    public boolean isGameRated() {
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

    public void incrementDestroyedOnMines() {
        prefs.a("destroyed-on-mines", this.getDestroyedOnMines() + 1).a();
    }

    public int getDestroyedOnMines() {
        return prefs.b("destroyed-on-mines", 0);
    }

    public void incrementDestroyedMineCount() {
        prefs.a("destroyed-mine-count", this.getDestroyedMineCount() + 1).a();
    }

    public int getDestroyedMineCount() {
        return prefs.b("destroyed-mine-count", 0);
    }

    public boolean isFirstGameplay() {
        // True until setFirstGameplayDone stores false.
        return prefs.b("first-gameplay", true);
    }

    public void setFirstGameplayDone() {
        prefs.a("first-gameplay", false).a();
    }

    public void incrementAdmobPlayCount() {
        int adsPlayed = prefs.b("admob-play-count", 0);
        prefs.a("admob-play-count", adsPlayed + 1).a();
    }

    public int getAdmobPlayCount() {
        return prefs.b("admob-play-count", 0);
    }
}
