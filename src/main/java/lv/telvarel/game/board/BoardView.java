/*
 * Draws a grid board as a scene2d group: the tiles come from a wrapped Board, and the cell
 * overlays for moves, highlights and powerups are painted on top of them. The Board is built with
 * this view as its listener and reaches back through the listener methods to spawn ships, change
 * cell states and trigger selections. The view's shared state is the cells array, indexed [x][y]
 * and sized from the grid. Selection calls clear that array, and markMoves then refills it and
 * also fills the unit's neighbor list. The cell size is computed once and written to the global
 * zoom, which all later coordinate math reads.
 */
package lv.telvarel.game.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Tile;
import lv.telvarel.game.fleet.DefaultFleet;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.board3.BoardState;
import lv.telvarel.game.level.unit.MapCell;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.ui.level.widget.LevelTopBar;

public class BoardView extends Group implements BoardListener {
    private Board grid;
    /**
     * Overlay state per cell, indexed [x][y]; CellState.empty means nothing is drawn for that
     * cell.
     */
    private CellState[][] cells;

    private float cellSize;
    /**
     * Scratch total that isAnimating resets and countActions adds to.
     */
    private int pendingActionCount;

    public BoardView(lv.telvarel.game.board2.Board board) {
        initBoard(board);
    }

    public BoardView(lv.telvarel.game.board2.Board board, BoardState initialState) {
        initBoard(board);

        if (!initialState.isEmpty()) {
            loadState(initialState);
        }
    }

    /**
     * Picks the largest square cell that fits both axes, leaving four MapCell.cellSize on each
     * axis and the top bar height vertically. For example, an 800x600 screen, a cell size of 20, a
     * bar of 40 and an 8x10 board give min((800-80)/8, (600-40-80)/10) = min(90, 48) = 48.
     */
    public static float computeCellSize(int boardWidth, int boardHeight) {
        return Math.min(
                (Gdx.graphics.getWidth() - 4.0F * MapCell.cellSize) / boardWidth,
                (Gdx.graphics.getHeight() - LevelTopBar.barHeight - 4.0F * MapCell.cellSize) / boardHeight
        );
    }

    private void initBoard(lv.telvarel.game.board2.Board board) {
        cellSize = computeCellSize(board.getWidth(), board.getHeight());
        // The zoom must be set before sizeToBoard, which reads it back to size this group.
        GameApp.instance.setZoom(cellSize);
        sizeToBoard(board);
        // Passing this makes the view the listener for the board's callbacks.
        grid = new Board(this, board);

        // Init board state
        cells = new CellState[grid.getWidth()][grid.getHeight()];
        for (int x=0; x<cells.length; x++) {
            for (int y=0; y<cells[x].length; y++) {
                cells[x][y] = CellState.empty;
            }
        }

        for (Tile[] column : grid.getTiles()) {
            for (Tile tile : column) {
                addActor(tile);
                // Tiles are sent to the back so ships added later render above them.
                tile.toBack();
            }
        }
    }

    /**
     * These field initializers run before any constructor body, so GameApp.instance and its atlas
     * must already exist when a view is created.
     */
    private TextureRegion moveNoBorderRegion = GameApp.instance.getAtlasManager().getRegion("common", "move-no-border");
    private TextureRegion moveRegion = GameApp.instance.getAtlasManager().getRegion("common", "move");
    private TextureRegion highlightedNoBorderRegion = GameApp.instance.getAtlasManager().getRegion("common", "move-highlighted-no-border");
    private TextureRegion highlightedRegion = GameApp.instance.getAtlasManager().getRegion("common", "move-highlighted");
    private void drawCells(Batch batch) {
        float zoom = GameApp.instance.getZoom();
        for (int i=0; i<cells.length; i++) {
            for (int j=0; j<cells[i].length; j++) {
                if (cells[i][j] == CellState.empty)
                    continue;

                // Cells are placed at index times zoom, the same scale sizeToBoard uses for the
                // group size.
                float x = i * zoom;
                float y = j * zoom;

                switch (cells[i][j]) {
                    // Move and powerup cells share the same borderless region.
                    case move:
                    case powerup:
                        batch.draw(moveNoBorderRegion, x, y, zoom, zoom);
                        break;
                    case highlighted_move:
                        batch.draw(moveRegion, x, y, zoom, zoom); break;
                    case under_ship:
                        batch.draw(highlightedNoBorderRegion, x, y, zoom, zoom); break;
                    case under_ship_higlight:
                        batch.draw(highlightedRegion, x, y, zoom, zoom); break;
                }
            }
        }
    }

    private void sizeToBoard(lv.telvarel.game.board2.Board board) {
        setSize(board.getWidth() * GameApp.instance.getZoom(), board.getHeight() * GameApp.instance.getZoom());
    }

    private void countActions(Actor actor) {
        // Adds this actor's queued actions, then recurses so nested groups are included.
        this.pendingActionCount += actor.getActions().size;
        if (actor instanceof Group) {
            Group group = (Group) actor;
            for (Actor child : group.getChildren())
                countActions(child);
        }
    }

    private void markMoves(Unit unit) {
        clearSelection(unit);
        int maxDistance = 1;
        if (unit.isPatrol()) {
            // For patrol units the scan radius covers the whole board from any origin: on an 8x10
            // board, i runs from -10 to 10.
            maxDistance = Math.max(cells.length, cells[0].length);
        }
        for (int i = -maxDistance; i <= maxDistance; i++) {
            int cx = unit.getGridX() + i;
            for (int j = -maxDistance; j <= maxDistance; j++) {
                int cy = unit.getGridY() + j;
                // If an index outside the arrays is reached, the exception is swallowed and that
                // candidate is skipped, so cells past the edges are ignored.
                try {
                    if (grid.canMoveTo(unit, cx, cy)) {
                        cells[cx][cy] = CellState.move;
                        unit.getNeighbors().add(new Position(cx, cy));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // NOOP
                }
            }
        }
    }

    @Override
    public void onTurnStart() {
        for (int i = 0; i < grid.getWidth(); i++) {
            for (int j = 0; j < grid.getHeight(); j++) {
                // Only free, passable cells are marked; every other cell keeps its current state.
                if (grid.isFreePassable(i, j)) {
                    cells[i][j] = CellState.powerup;
                }
            }
        }
    }

    @Override
    public void onTurnEnd() {
        for (int i = 0; i < grid.getWidth(); i++) {
            for (int j = 0; j < grid.getHeight(); j++) {
                cells[i][j] = CellState.empty;
            }
        }
    }

    @Override
    public boolean isAnimating() {
        pendingActionCount = 0;
        // Reset first, because countActions adds to the running total.
        countActions(this); // Walks this group and all of its children
        return pendingActionCount > 0;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        drawCells(batch);
    }

    @Override
    public Board getBoard() {
        return grid;
    }

    @Override
    public Unit spawnShip(Unit ship, int x, int y) {
        // The unit is returned unchanged so the call can be passed straight into grid.addShip.
        ship.setGridPosition(x, y, GameApp.instance.getZoom());
        return ship;
    }

    @Override
    public void setCellState(int x, int y, CellState state) {
        cells[x][y] = state;
    }

    public void loadState(BoardState state) {
        // Existing ships are removed first, and a new DefaultFleet supplies units for the state
        // being loaded.
        grid.clearShips();
        Fleet fleet = new DefaultFleet();

        for (int x=0; x<grid.getWidth(); x++) {
            for (int y=0; y<grid.getHeight(); y++) {
                if (state.hasFigureAt(x, y)) {
                    // One unit is taken per occupied cell, matched by owner, figure name and fight
                    // power.
                    Unit unit = fleet.takeByNameAndPower(
                            state.ownerAt(x, y),
                            state.figureNameAt(x, y),
                            state.fightPowerAt(x, y)
                    );

                    unit.setGridX(x);
                    unit.setGridY(y);
                    unit.setRevealed(state.isRevealedAt(x, y));

                    grid.addShip(spawnShip(unit, x, y));
                    // Brings the ship above the tiles.
                    unit.toFront();
                }
            }
        }
    }

    @Override
    public void onShipAdded(Unit ship) {
        addActor(ship);
    }

    @Override
    public void highlightCell(int x, int y) {
        // Demotes any earlier highlighted move, so at most one highlighted_move remains.
        for (int i=0; i<cells.length; i++) {
            for (int j=0; j<cells[i].length; j++) {
                if (cells[i][j] == CellState.highlighted_move) {
                    cells[i][j] = CellState.move;
                }
            }
        }

        // A cell under the ship keeps the ship variant of the highlight instead of becoming a move
        // highlight.
        if (cells[x][y] == CellState.under_ship || cells[x][y] == CellState.under_ship_higlight) {
            this.cells[x][y] = CellState.under_ship_higlight;
        } else {
            this.cells[x][y] = CellState.highlighted_move;
        }
    }

    @Override
    public void onShipSelected(Unit unit) {
        markMoves(unit);
        // Set after markMoves so the unit's own cell shows as under_ship even if it was marked as
        // a move.
        this.cells[unit.getGridX()][unit.getGridY()] = CellState.under_ship;
    }

    @Override
    public int toCellX(float x) {
        // Adding half a cell before the integer division rounds to the nearest cell: with zoom 40,
        // x=50 gives 70/40=1.75, which is cell 1, and x=70 gives 90/40=2.25, which is cell 2.
        return (int)((GameApp.instance.getZoom()/2 + x)/GameApp.instance.getZoom());
    }

    @Override
    public int toCellY(float y) {
        return (int)((GameApp.instance.getZoom()/2 + y)/GameApp.instance.getZoom());
    }

    @Override
    public void clearSelection(Unit ship) {
        for (int i=0; i<cells.length; i++) {
            for (int j=0; j<cells[i].length; j++) {
                cells[i][j] = CellState.empty;
            }
        }

        // A fresh empty list is given to the ship, and markMoves appends the reachable positions
        // to it.
        ship.setNeighbors(new ArrayList<Position>());
    }

    public void showMoves(Unit ship) {
        markMoves(ship);
        // Unlike onShipSelected, the unit's own cell is left unmarked here.
        cells[ship.getGridX()][ship.getGridY()] = CellState.empty;
    }
}
