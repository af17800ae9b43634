/*
 * Keeps a snapshot of the board's figures keyed by "x:y" cell strings, filled from a live board by
 * loadFromBoard or from a received map by load, and written out by toMap. Whether this side is the
 * first player, judged by its id, decides a 180-degree flip: toMap flips keys and coordinates for
 * the second player, and load flips incoming figures the same way. The cell getters read the map
 * and expect a figure at the asked cell.
 */
package lv.telvarel.game.board3;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.board.BoardListener;
import lv.telvarel.game.level.unit.Unit;

public class BoardState {
    public int width;
    public int height;
    public Map<String, FigureState> figures;
    private String gameId;
    private String myId;
    private String opponentId;
    public int moveCount;
    private Side activePlayer; // YOU or OPPONENT
    private int turnTime;

    /**
     * width and height stay 0 until load or loadFromBoard sets them; the active player starts as
     * YOU.
     */
    public BoardState(String gameId, String myId, String opponentId, int turnTime) {
        this.figures = new HashMap<String, FigureState>();
        this.gameId = gameId;
        this.myId = myId;
        this.opponentId = opponentId;
        moveCount = 0;
        activePlayer = Side.YOU;
        this.turnTime = turnTime;
    }

    private String playerIdOf(Side owner) {
        return owner.isYou() ? this.myId : opponentId;
    }

    private Side ownerOf(String playerId) {
        // A missing (null) player id counts as this player.
        return playerId == null || playerId.equals(this.myId) ? Side.YOU : Side.OPPONENT;
    }

    private String cellKey(int x, int y) {
        return x + ":" + y;
    }

    /**
     * Writes one entry per cell: a figure's map, or the string "null" for an empty cell. For the
     * second player, key and coordinates are both flipped, e.g. on a 5 by 7 board the figure at
     * 0:0 is written under 4:6 with x 4 and y 6.
     */
    public Map<String, Object> toMap() {
        Map map = new HashMap<String, Object>();
        String key;
        for (int x = 0; x < this.width; x++) {
            for (int y = 0; y < this.height; y++) {
                key = cellKey(x, y);
                if (this.figures.containsKey(key)) {
                    FigureState state = this.figures.get(key);
                    // the second player sees the board rotated by 180 degrees
                    if (!this.isFirstPlayer()) {
                        // A copy is flipped, so the stored FigureState keeps its column and row.
                        state = FigureState.fromMap((HashMap) state.toMap());
                        state.column = this.width - state.column - 1;
                        state.row = this.height - state.row - 1;
                        key = cellKey(this.width - x - 1, this.height - y - 1);
                    }
                    map.put(key, state.toMap());
                } else {
                    if (!this.isFirstPlayer()) {
                        key = cellKey(this.width - x - 1, this.height - y - 1);
                    }
                    map.put(key, "null");
                }
            }
        }

        return map;
    }

    public void setTurnTime(int turnTime) {
        this.turnTime = turnTime;
    }

    public void load(Object data) {
        this.figures.clear();
        HashMap map = (HashMap) data;
        // Dimensions come from an empty level, not from the map, so the flip below uses those
        // sizes.
        this.width = LevelFactory.createEmpty().getWidth();
        this.height = LevelFactory.createEmpty().getHeight();
        this.activePlayer = ownerOf((String) map.get("activePlayer"));
        for (Object v : map.values()) {
            // Only nested maps are figures; the activePlayer string and the "null" placeholders of
            // empty cells are skipped.
            if (v instanceof HashMap) {
                FigureState state = FigureState.fromMap((HashMap) v);
                if (!this.isFirstPlayer()) {
                    state.column = this.width - state.column - 1;
                    state.row = this.height - state.row - 1;
                }
                this.figures.put(cellKey(state.column.intValue(), state.row.intValue()), state);
            }
        }
    }

    public void loadFromBoard(BoardListener board) {
        this.figures.clear();
        this.height = board.getBoard().getHeight();
        this.width = board.getBoard().getWidth();
        Unit unit;
        for (int x = 0; x < this.width; x++) {
            for (int y = 0; y < this.height; y++) {
                unit = board.getBoard().getShipAt(x, y);
                if (unit != null) {
                    // Coordinates come from the unit's own grid position and fight power from its
                    // base cost; the owner side is mapped to a player id.
                    this.figures.put(cellKey(x, y), new FigureState(new Long(unit.getGridX()), new Long(unit.getGridY()), unit.getClass().getName(),
                            new Long(unit.getBaseCost()), playerIdOf(unit.getOwner()), unit.isRevealed()));
                }
            }

        }
    }

    public boolean hasFigureAt(int x, int y) {
        return this.figures.containsKey(cellKey(x, y));
    }

    public Side ownerAt(int x, int y) {
        FigureState state = this.figures.get(cellKey(x, y));
        // Expects a figure at the cell, otherwise state is null and this throws; hasFigureAt can
        // check first. A figure whose player is null counts as OPPONENT here while myId is set.
        return Objects.equals(this.myId, state.player) ? Side.YOU : Side.OPPONENT;
    }

    public boolean isEmpty() {
        return this.figures.isEmpty();
    }

    public String getGameId() {
        return gameId;
    }

    public String figureNameAt(int x, int y) {
        // Same precondition as ownerAt; fightPowerAt and isRevealedAt also throw on an empty cell.
        return this.figures.get(cellKey(x, y)).figureName;
    }

    public int fightPowerAt(int x, int y) {
        return this.figures.get(cellKey(x, y)).fightPower.intValue();
    }

    public String getOpponentId() {
        return opponentId;
    }

    public Side getActivePlayer() {
        return this.activePlayer;
    }

    public boolean isRevealedAt(int x, int y) {
        return this.figures.get(cellKey(x, y)).revealed;
    }

    public boolean isFirstPlayer() {
        // The first player is recognised only by the id "p_1"; any other id, including null, is
        // the second player.
        return "p_1".equals(this.myId);
    }

    public int getTurnTime() {
        return turnTime;
    }
}
