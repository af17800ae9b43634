package lv.telvarel.game.ui.level.pathing.rule;

import lv.telvarel.game.board.pieces.BoardPiece;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.screen.level.piece.ship.PatrolShip;

/**
 * Allows reaching tiles in a straight line within some distance calculated as taxicab geometry (Manhattan distance).
 * Patrol ships may move any distance, all other pieces one tile.
 */
public class DistanceRule implements MoveRule {

  /**
   * Maximum distance a target point could be away from starting point.
   */
  private int maxCost;

  /**
   * @param maxDistance initial maximum distance between two points; it is replaced by the piece's own limit on
   *                    every check.
   */
  public DistanceRule(int maxDistance) {
    this.maxCost = maxDistance;
  }


  @Override
  public boolean isReachable(BoardPiece piece, int startX, int startY, int currentX, int currentY) {
    // maxCost is overwritten on every call, so the constructor value never decides a result; the
    // field keeps the limit of the last piece checked.
    if (piece instanceof Unit) {
      if (piece instanceof PatrolShip) {
        // With diagonals rejected below, Integer.MAX_VALUE lets a patrol ship reach any cell in
        // its row or column.
        this.maxCost = Integer.MAX_VALUE;
      } else {
        this.maxCost = 1;
      }
    } else {
      this.maxCost = 1;
    }

    int dx = Math.abs(startX - currentX);
    int dy = Math.abs(startY - currentY);
    // Diagonal moves are never allowed.
    if (dx > 0 && dy > 0) {
      return false;
    }

    // Only one of dx, dy is non-zero here, so cost is the straight-line tile count: (2,3) to (2,7)
    // costs 4. The start cell itself costs 0 and always passes.
    int cost = dx + dy;
    return cost <= maxCost;
  }
}
