/*
 * Stores a move's start and end cells and rebuilds them as an opponent move rotated by 180 degrees
 * on a board.
 */
package lv.telvarel.game.board3;

import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Side;

public class BoardRect {
    public int rowStart, colStart, rowEnd, colEnd;

    public BoardRect() {
    }

    public BoardRect(int rowStart, int colStart, int rowEnd, int colEnd) {
        this.rowStart = rowStart;
        this.colStart = colStart;
        this.rowEnd = rowEnd;
        this.colEnd = colEnd;
    }

    public static BoardRect fromMove(Move move) {
        // fromX and fromY fill rowStart and colStart; toX and toY fill the end fields.
        return new BoardRect(move.fromX, move.fromY, move.toX, move.toY);
    }

    // rotates the move by 180 degrees on the given board
    private Move mirror(Move move, BoardState state) {
        move.fromX = state.width - move.fromX - 1;
        move.toX = state.width - move.toX - 1;
        move.fromY = state.height - move.fromY - 1;
        move.toY = state.height - move.toY - 1;
        return move;
    }

    public Move mirrored(BoardState state) {
        // Builds a fresh Move, so this rect stays unchanged; on a 5 by 7 board, rect (0,1,2,3)
        // becomes a move from (4,5) to (2,3).
        return this.mirror(new Move(this.rowStart, this.colStart, this.rowEnd, this.colEnd, null, Side.OPPONENT, 0), state);
    }
}
