/*
 * Turn-based match contract: start a match, register listeners for remote moves and turns, and end
 * a match with the final board.
 */
package lv.telvarel.game;

import lv.telvarel.game.battle.MatchListener;
import lv.telvarel.game.battle.RemoteMoveListener;
import lv.telvarel.game.board3.BoardState;

public interface MultiplayerService {

    void openNewMatch();

    void addRemoteMoveListener(RemoteMoveListener listener);


    void addTurnListener(MatchListener listener);

    /**
     * The logging implementation prints a match-finish message.
     */
    void endMatch(BoardState board);

}
