package lv.telvarel.game;

import lv.telvarel.game.battle2.Achievement;
import lv.telvarel.game.board3.BoardRect;
import lv.telvarel.game.board3.BoardState;

/**
 * Platform calls; isPaused and isSignedIn are the only queries, and the other methods return nothing.
 */
public interface PlatformActions {

    void signIn();

    boolean isSignedIn();

    void unlockAchievement(Achievement achievement);

    void sendMove(BoardState state, BoardRect pendingMove);

    void submitScore(int score);

    void submitMultiplayerScore(int score);

    public boolean isPaused();

    void showStartedMatches();

    void showLeaderboard();
    void showAchievements();

}
