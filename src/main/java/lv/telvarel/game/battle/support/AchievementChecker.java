/*
 * Unlocks battle and progress achievements through GameApp's services and, for most of them,
 * records each in preferences so later calls skip it. The ship and mine checks compare two board
 * counts, while the win and game checks read stored totals. The numberedLevel flag, fixed at
 * construction, disables every check that tests it, so those achievements come only from
 * unnumbered battles.
 */
package lv.telvarel.game.battle.support;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Achievement.BattleAchievement;
import lv.telvarel.game.battle2.Achievement.ProgressAchievement;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.board.Board;
import lv.telvarel.game.levelselect.LevelPager;

public class AchievementChecker {
    private Board board;
    private boolean numberedLevel;

    public AchievementChecker(Board board, boolean numberedLevel) {
        this.board = board;
        this.numberedLevel = numberedLevel;
    }

    /**
     * Unlocks DRAW on the first draw only; later calls find the preference already set and do
     * nothing.
     */
    public void checkDraw() {
        if (!GameApp.instance.getPreferences().isAchieved(ProgressAchievement.DRAW)) {
            GameApp.getServices().unlockAchievement(ProgressAchievement.DRAW);
            GameApp.instance.getPreferences().setAchieved(ProgressAchievement.DRAW);
        }
    }

    /**
     * Matches the finished level against the first four pageStepLevels entries and unlocks the
     * matching episode achievement; no preference is read or written, so every matching call
     * unlocks again, and any other level does nothing.
     */
    public void checkEpisodeFinished(int levelNumber) {
        if (levelNumber == LevelPager.pageStepLevels[0]) {
            GameApp.getServices().unlockAchievement(ProgressAchievement.EPISODE_1_FINISHED);
        } else if (levelNumber == LevelPager.pageStepLevels[1]) {
            GameApp.getServices().unlockAchievement(ProgressAchievement.EPISODE_2_FINISHED);
        } else if (levelNumber == LevelPager.pageStepLevels[2]) {
            GameApp.getServices().unlockAchievement(ProgressAchievement.EPISODE_3_FINISHED);
        } else if (levelNumber == LevelPager.pageStepLevels[3]) {
            GameApp.getServices().unlockAchievement(ProgressAchievement.EPISODE_4_FINISHED);
        }
    }

    /**
     * Needs a positive getEnemyMineCount, so a board that started with 0 mines never counts as
     * cleared; e.g. 3 and 0 unlocks, 3 and 1 does not.
     */
    public void checkAllMinesDestroyed() {
        if (!GameApp.instance.getPreferences().isAchieved(BattleAchievement.ALL_MINES_DESTROYED)
                && board.getEnemyMineCount() > 0 && board.countEnemyMines() == 0) {
            GameApp.instance.getPreferences().setAchieved(BattleAchievement.ALL_MINES_DESTROYED);
            GameApp.getServices().unlockAchievement(BattleAchievement.ALL_MINES_DESTROYED);
        }
    }

    /**
     * Unlocks when getPlayerShipCount equals countPlayerShips, e.g. 4 and 4; with 4 and 3 it does
     * nothing.
     */
    public void checkNoShipLost() {
        if (!GameApp.instance.getPreferences().isAchieved(BattleAchievement.DID_NOT_LOOSE_A_SHIP)
                && board.getPlayerShipCount() == board.countPlayerShips()) {
            GameApp.instance.getPreferences().setAchieved(BattleAchievement.DID_NOT_LOOSE_A_SHIP);
            GameApp.getServices().unlockAchievement(BattleAchievement.DID_NOT_LOOSE_A_SHIP);
        }
    }

    /**
     * Requires more than one ship from getPlayerShipCount and exactly one from countPlayerShips: 3
     * and 1 unlocks, while 1 and 1 does not.
     */
    public void checkWonWithOneShip() {
        if (!GameApp.instance.getPreferences().isAchieved(BattleAchievement.WON_WITH_ONE_SHIP)
                && board.getPlayerShipCount() > 1
                && board.countPlayerShips() == 1) {
            GameApp.instance.getPreferences().setAchieved(BattleAchievement.WON_WITH_ONE_SHIP);
            GameApp.getServices().unlockAchievement(BattleAchievement.WON_WITH_ONE_SHIP);
        }
    }

    /**
     * Has no board test of its own, so on an unnumbered level any first call is enough to unlock.
     */
    public void checkAllEnemyShipsBeaten() {
        if (!numberedLevel && !GameApp.instance.getPreferences().isAchieved(BattleAchievement.ALL_ENEMY_SHIPS_BEATEN)) {
            GameApp.getServices().unlockAchievement(BattleAchievement.ALL_ENEMY_SHIPS_BEATEN);
            GameApp.instance.getPreferences().setAchieved(BattleAchievement.ALL_ENEMY_SHIPS_BEATEN);
        }
    }

    /**
     * Gated like checkAllEnemyShipsBeaten: any call on an unnumbered level unlocks STALEMATE once.
     */
    public void checkStalemate() {
        if (!numberedLevel && !GameApp.instance.getPreferences().isAchieved(BattleAchievement.STALEMATE)) {
            GameApp.getServices().unlockAchievement(BattleAchievement.STALEMATE);
            GameApp.instance.getPreferences().setAchieved(BattleAchievement.STALEMATE);
        }
    }

    /**
     * Treats the game as complete when the score stored under getLevelCount is positive; e.g. with
     * 40 levels it reads the score of level 40 and ignores the others.
     */
    public void checkAllLevelsPassed() {
        int levelCount = LevelFactory.getLevelCount();
        if (GameApp.instance.getPreferences().getLevelScore(levelCount) > 0 && !GameApp.instance.getPreferences().isAchieved(ProgressAchievement.ALL_LEVELS_PASSED)) {
            GameApp.getServices().unlockAchievement(ProgressAchievement.ALL_LEVELS_PASSED);
            GameApp.instance.getPreferences().setAchieved(ProgressAchievement.ALL_LEVELS_PASSED);
        }
    }

    /**
     * Reads the stored victory total, so the current win counts only if it was recorded before
     * this call; unlocks at 5 or more on unnumbered levels.
     */
    public void checkFiveWins() {
        if (!numberedLevel && GameApp.instance.getPreferences().getVictories() >= 5
                && !GameApp.instance.getPreferences().isAchieved(BattleAchievement.FIVE_WINS)) {
            GameApp.getServices().unlockAchievement(BattleAchievement.FIVE_WINS);
            GameApp.instance.getPreferences().setAchieved(BattleAchievement.FIVE_WINS);
        }
    }

    /**
     * Same pattern for games played: 20 or more on an unnumbered level unlocks once.
     */
    public void checkTwentyGames() {
        if (!numberedLevel && GameApp.instance.getPreferences().getGamesPlayed() >= 20
                && !GameApp.instance.getPreferences().isAchieved(BattleAchievement.TWENTY_GAMES_PLAYED)) {
            GameApp.getServices().unlockAchievement(BattleAchievement.TWENTY_GAMES_PLAYED);
            GameApp.instance.getPreferences().setAchieved(BattleAchievement.TWENTY_GAMES_PLAYED);
        }
    }
}
