package lv.telvarel.game;

import lv.telvarel.game.battle.MatchListener;
import lv.telvarel.game.battle.RemoteMoveListener;
import lv.telvarel.game.board3.BoardState;

public interface MultiplayerService {

    void quickGameStart();

    void addMatchListener(RemoteMoveListener listener);


    void addTurnListener(MatchListener listener);

    /**
     * Takes a BoardState, not a listener; the logging implementation prints a match-finish
     * message.
     */
    void addMatchEventListener(BoardState board);

}
