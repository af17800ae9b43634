package lv.telvarel.game;

import lv.telvarel.game.battle2.Achievement;
import lv.telvarel.game.board3.BoardRect;
import lv.telvarel.game.board3.BoardState;

/**
 * Platform calls; isPaused is the only query, and the other methods return nothing.
 */
public interface PlatformActions {

    void loginGooglePlayGames();

    void unlockAchievement(Achievement achievement);

    void sendTurn(BoardState state, BoardRect pendingMove);

    void updateLeaderboard(int score);

    void updateMultiplayerLeaderboard(int score);

    public boolean isPaused();

    void showInvites();

    void showLeaderboard();
    void showAchievements();

}
