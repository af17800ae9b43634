/*
 * Receives an opponent's move as the updated match state and the move's rect.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.board3.BoardRect;
import lv.telvarel.game.board3.BoardState;

public interface RemoteMoveListener {
    public void onRemoteMove(BoardState match, BoardRect next);
}
