package lv.telvarel.game.ui.level.pathing.rule;

import lv.telvarel.game.board.pieces.BoardPiece;

/**
 * Rule that decides whether a cell can be reached by a board piece.
 */
public interface MoveRule {

  /**
   * Returns true, if cell can be reached.
   *
   * @param piece board piece that is being moved.
   * @param startX point at where move begins,
   * @param startY point at where move begins,
   * @param currentX point that is currently checked if it can be reached,
   * @param currentY point that is currently checked if it can be reached
   */
  boolean isReachable(BoardPiece piece, int startX, int startY, int currentX, int currentY);

}
