/*
 * Turns pointer input on the game board into moves of the player's own units, driven by the small
 * state machine kept in state. touchDown picks a piece and shows arrows on the cells it can reach.
 * touchDragged makes the piece follow the pointer once the slop is passed, snapping it toward
 * valid cells. touchUp either waits for a second tap or drops the piece. Each move must pass
 * canMoveTo before the board moves the piece and the controller is told, so setController must be
 * called before any drop succeeds.
 */
package lv.telvarel.game.board.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.board.Board;
import lv.telvarel.game.screen.level.board.GameBoard;
import lv.telvarel.game.ui.level.pathing.rule.DistanceRule;
import lv.telvarel.game.ui.level.pathing.rule.MoveRule;
import lv.telvarel.game.board.pieces.BoardPiece;
import lv.telvarel.game.level.unit.Unit;

public class BoardInputListener extends InputListener {
    /**
     * Drag threshold in pixels: 2.5% of the screen width, read once when the class loads; on a
     * 1080-pixel-wide screen that is 27.
     */
    public static final float DRAG_SLOP = Gdx.graphics.getWidth() * 0.025F;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private BoardPiece selected;
    private int selectedRow;
    private int selectedCol;
    private boolean dragMoved;
    private BattleController controller;
    /**
     * none means nothing is selected, or a press has just selected a piece; clicked means a tap
     * selected a piece and a second tap is awaited; dragged means the piece follows the pointer.
     */
    private InputState state = InputState.none;
    private GameBoard board;
    private MoveRule moveRule;

    public BoardInputListener(GameBoard board) {
        this.board = board;
        moveRule = new DistanceRule(1);
    }

    /**
     * Keeps the left edge between 0 and the board width minus the piece width, so the whole piece
     * stays on the board.
     */
    private float clampX(float x) {
        return MathUtils.clamp(x, 0.0F, board.getWidth() - selected.getWidth());
    }

    private void setState(InputState state) {
        this.state = state;
    }

    /**
     * Measured from the last recorded point, which is the press position until the first dragTo.
     */
    private boolean isDragStarted(float x, float y) {
        return Vector2.dst(x, y, lastX, lastY) > DRAG_SLOP;
    }

    /**
     * The short-circuit order keeps the occupancy and path checks away from out-of-bounds indices.
     * The move rule is asked only about an empty, clear target that is not the origin.
     */
    private boolean canMoveTo(int row, int col) {
        return board.isInBounds(row, col) && (selectedRow != row || selectedCol != col) && isEmpty(row, col) && isPathClear(row, col) ? moveRule.isReachable(selected, selectedRow, selectedCol, row, col) : false;
    }

    private float clampY(float y) {
        return MathUtils.clamp(y, 0.0F, board.getHeight() - selected.getHeight());
    }

    /**
     * Moves by the pointer's delta rather than to its absolute position, so the spot where the
     * piece was grabbed stays under the pointer.
     */
    private void dragTo(float x, float y) {
        moveSelectedBy(x - lastX, y - lastY);
        lastX = x;
        lastY = y;
        // Snapping is re-checked after every step, which also keeps dragMoved current.
        snapToCell();
    }

    /**
     * Returns true only when the picked piece is an enabled unit owned by the local player; its
     * cell is then taken from the piece's centre.
     */
    private boolean trySelect() {
        boolean found = false;

        selected = board.pickPiece(lastX, lastY);
        // No piece, a non-unit or an enemy unit clears the selection, so the later handlers see
        // null.
        if (!hasMovablePiece()) {
            selected = null;
        } else if (selected != null && selected.isEnabled()) {
            selectedRow = board.rowIndexAt(selected.getY(Align.center));
            selectedCol = board.columnIndexAt(selected.getX(Align.center));
            refreshHighlights();
            markSelected();
            dragMoved = false;
            found = true;
        }
        return found;
    }

    /**
     * Checks only the cells strictly between origin and target: down the column when the column is
     * unchanged, otherwise along the target row. Adjacent targets have nothing between them and
     * pass.
     */
    private boolean isPathClear(int row, int col) {
        if (col == selectedCol) {
            int min = Math.min(row, selectedRow);
            int max = Math.max(row, selectedRow);
            for (int r = min + 1; r < max; r++) {
                if (board.getPieceAt(r, col) != null) {
                    return false;
                }
            }
        } else {
            int min = Math.min(col, selectedCol);
            int max = Math.max(col, selectedCol);
            for (int c = min + 1; c < max; c++) {
                if (board.getPieceAt(row, c) != null) {
                    return false;
                }
            }
        }
        return true;
    }

    private void moveSelectedBy(float dx, float dy) {
        float newX = clampX(selected.getX() + dx);
        float newY = clampY(selected.getY() + dy);
        selected.setPosition(newX, newY);
    }

    private boolean hasMovablePiece() {
        return selected instanceof Unit && ((Unit) selected).getOwner().isYou();
    }

    private boolean isEmpty(int row, int col) {
        return board.getPieceAt(row, col) == null;
    }

    /**
     * Sets an arrow on every cell, using a direction where the selection could move and none
     * elsewhere, so calling it with no selection clears every arrow.
     */
    private void refreshHighlights() {
        int cols = board.getCols();
        int rows = board.getRows();
        for (int row = 0; row < cols; row++) {
            for (int col = 0; col < rows; col++) {
                GameBoard.Direction direction = GameBoard.Direction.none;
                if (selected != null && moveRule.isReachable(selected, selectedRow, selectedCol, row, col) && isEmpty(row, col) && isPathClear(row, col)) {
                    int colDelta = col - selectedCol;
                    direction = colDelta > 0 ? GameBoard.Direction.right :
                            colDelta < 0 ? GameBoard.Direction.left : direction;
                    // A row change overrides the column direction, so a diagonal target shows up
                    // or down.
                    int rowDelta = row - selectedRow;
                    if (rowDelta > 0) {
                        direction = GameBoard.Direction.up;
                    } else if (rowDelta < 0) {
                        direction = GameBoard.Direction.down;
                    }
                }
                board.showArrow(row, col, direction);
            }
        }
    }

    /**
     * Picks the target cell from the drop point, falls back to a swipe, and then either commits
     * the move or sends the piece back.
     */
    private void dropAt(float x, float y) {
        int row = board.rowIndexAt(y);
        int col = board.columnIndexAt(x);

        // During a drag, a drop counts only if the piece was snapped onto a reachable cell at some
        // point; a tap-tap selection is always allowed.
        boolean allowed = isDragAllowed();
        if (!canMoveTo(row, col) && allowed) {
            // A swipe of at least one cell picks the neighbouring cell in the dominant direction
            float dx = x - downX;
            float dy = y - downY;
            if (Math.abs(dx) >= board.getCellSize() || Math.abs(dy) >= board.getCellSize()) {
                row = selectedRow;
                col = selectedCol;
                // With a cell size of 100, dx 150 and dy -40 make x dominant, so the target is the
                // next column; dx 60 and dy -120 give row index minus one.
                if (Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0.0F) {
                        row = selectedRow + 1;
                    } else {
                        row = selectedRow - 1;
                    }
                } else if (dx > 0.0F) {
                    col = selectedCol + 1;
                } else {
                    col = selectedCol - 1;
                }
            }
        }
        // The swipe target is checked again, so a swipe onto a blocked or unreachable cell still
        // fails.
        if (canMoveTo(row, col) && allowed) {
            board.movePiece(selectedRow, selectedCol, row, col);
            // The controller receives the column before the row.
            controller.onPlayerShot((Unit) selected, col, row);
        } else {
            // An invalid drop animates the piece back to its original cell.
            board.animatePieceTo(selectedRow, selectedCol);
        }
        // Release runs before the refresh, so selected is null and every arrow is cleared.
        releasePiece();
        refreshHighlights();
    }

    // Offsets the dragged piece onto the cell under the pointer when it is close enough to it
    private void snapToCell() {
        float targetY = 0.0F;

        float cellSize = board.getCellSize();
        float half = cellSize / 2.0F;

        int row = board.rowIndexAt(lastY);
        int col = board.columnIndexAt(lastX);

        // The origin cell is also a valid snap target, but snapping there does not set dragMoved.
        boolean onOrigin = selectedRow == row && selectedCol == col;
        float targetX;
        if (onOrigin || canMoveTo(row, col)) {
            float pieceX = selected.getX();
            float pieceY = selected.getY();
            float cellX = board.getColumnX(col);
            float cellY = board.getRowY(row);

            // Compares piece centre with cell centre, using half a cell as the offset on both;
            // with a cell size of 100 the piece snaps when they are at most 30 apart.
            if (Vector2.dst(pieceX + half, pieceY + half, cellX + half, half + cellY) <= cellSize * 0.3F) {
                targetX = cellX - selected.getX();
                targetY = cellY - selected.getY();
                if (!onOrigin) {
                    dragMoved = true;
                }
            } else {
                targetX = 0.0F;
            }
        } else {
            targetX = 0.0F;
        }
        // An offset of zero on both axes means no snap.
        selected.setHome(targetX, targetY);

    }

    private boolean isDragAllowed() {
        return state != InputState.dragged || dragMoved;
    }

    private void markSelected() {
        selected.setHighlighted(true);
    }

    /**
     * Clears the selection and the drag flag so the next press starts fresh; it needs a piece to
     * be selected.
     */
    private void releasePiece() {
        selected.returnHome();
        selected.setHighlighted(false);
        selected = null;
        dragMoved = false;
    }

    public Board getBoard() {
        return controller.getBoard();
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        switch (state) {
            case none:
            case clicked:
                // Motion that stays within the slop keeps the press a tap; crossing it switches to
                // dragging and moves the piece by the full offset from the press.
                if (isDragStarted(x, y)) {
                    setState(InputState.dragged);
                    dragTo(x, y);
                }
                break;
            case dragged:
                dragTo(x, y);
                break;
        }
    }

    public void setController(BattleController controller) {
        this.controller = controller;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        downX = x;
        downY = y;
        lastX = x;
        lastY = y;

        boolean handled;
        switch (state) {
            case none:
                // A failed selection returns false, so the rest of this press is not delivered
                // here.
                handled = trySelect();
                break;
            case clicked:
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        switch (state) {
            case none:
                // A release after a selecting press waits for a second tap instead of dropping at
                // once.
                setState(InputState.clicked);
                break;
            case clicked:
            case dragged:
                // The second release of a tap-tap, or the end of a drag, drops the piece and
                // resets the state to none.
                dropAt(x, y);
                setState(InputState.none);
                break;
        }
    }

    enum InputState {
        none, clicked, dragged
    }
}
