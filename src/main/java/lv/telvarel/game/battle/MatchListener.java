/*
 * Callbacks for a multiplayer match, passed as its BoardState, starting or ending.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.board3.BoardState;

public interface MatchListener {
    public void onMatchStart(BoardState match);
    public void onMatchEnd(BoardState match);
}
