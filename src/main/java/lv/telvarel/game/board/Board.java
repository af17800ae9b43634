/*
 * Models the battle grid in two layers: tiles records whether each cell is water, land or
 * obstacle, cells holds the unit at each position, and two owner lists hold the same units split
 * by side. The constructor reads the size from the layout, spawns units through the listener and
 * only then builds the tiles. A move goes through applyMove, which validates with checkMove and
 * relocates the unit. resolveTurn then pairs the unit at the destination with an opposing unit one
 * step away in y, and resolveCollision removes the loser through removeShip, which updates both
 * the grid and the lists. Outcome and end-reason queries are delegated to an OutcomeChecker built
 * over this board.
 */
package lv.telvarel.game.board;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.GameEndReason;
import lv.telvarel.game.battle2.LockedMove;
import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Outcome;
import lv.telvarel.game.battle2.OutcomeChecker;
import lv.telvarel.game.battle2.Point;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.battle2.Tile;
import lv.telvarel.game.level.unit.Unit;

/**
 * The game board: a width x height grid of tiles and the ships placed on them.
 *
 * <p>Handles ship placement, movement validation and collision resolution.
 * Ships, tiles, and cells are kept in sync; operations such as moving a unit update all three.
 */
public class Board {
	/**
	 * Indexed [x][y]. A null entry means the cell has no unit; each non-null entry also appears in
	 * one of the two owner lists.
	 */
	private Unit[][] cells;
	/**
	 * Holds units whose owner is not isYou. The 36 passed to the constructor below is only the
	 * initial capacity.
	 */
	private List<Unit> enemyShips;
	private List<Unit> playerShips;
	private BoardListener listener;
	private int width;
	private int height;
	/**
	 * Indexed [x][y] like cells. A unit can only enter a cell whose tile reports isWater.
	 */
	private Tile[][] tiles;
	private lv.telvarel.game.board2.Board layout;
	private OutcomeChecker outcomeChecker;
	/**
	 * Set once in placeShips; countEnemyMines recounts on demand instead.
	 */
	private int enemyMineCount;
	/**
	 * Set once in placeShips: player units that are neither mines nor flags.
	 */
	private int playerShipCount;

	public Board(BoardListener listener, lv.telvarel.game.board2.Board layout) {
		enemyShips = new ArrayList<>(36);
		playerShips = new ArrayList<>(36);
		this.listener = listener;
		this.layout = layout;
		// width and height must be set before placeShips, because it sizes cells from them.
		width = layout.getWidth();
		height = layout.getHeight();
		outcomeChecker = new OutcomeChecker(this);
		placeShips();
		// Runs after placeShips, so tiles is still null while spawnShip and onShipAdded are
		// called.
		createTiles();
	}

	/**
	 * Returns null when the units neither tie nor does one beat the other; the board is then
	 * left unchanged. LockedMove skips revealing, and each unit is added as sunk only if it was not
	 * already revealed.
	 */
	private Move.Outcome resolveCollision(Move move, Unit ship, Unit other) {
		// Both callers in resolveTurn pass the player's unit as ship and the enemy's as other, so
		// YOU_BEATEN means the player's unit is removed.
		Move.Outcome outcome = null;
		if (ship.tiesWith(other)) {
			if (move.getClass() != LockedMove.class) {
				if (!ship.isRevealed()) {
					ship.setRevealed(true);
					move.addSunkTile(ship);
				}

				if (!other.isRevealed()) {
					other.setRevealed(true);
					move.addSunkTile(other);
				}
			}

			// removeShip clears cells using each unit's current grid coordinates.
			removeShip(ship);
			removeShip(other);
			if (!move.isAvailable()) {
				GameApp.getLogger().info("Collision: Both beaten");
			}

			move.setOutcome(Move.Outcome.BOTH_BEATEN);
			move.addHitTile(ship);
			move.addHitTile(other);
			move.setRevealedTile(null);
			outcome = Move.Outcome.BOTH_BEATEN;
		} else if (ship.beats(other)) {
			if (move.getClass() != LockedMove.class && !ship.isRevealed()) {
				ship.setRevealed(true);
				move.addSunkTile(ship);
			}

			removeShip(other);
			if (!move.isAvailable()) {
				GameApp.getLogger().info("Collision: Opponent beaten");
			}

			move.setOutcome(Move.Outcome.OPPONENT_BEATEN);
			move.addHitTile(other);
			// The winner is stored as the revealed tile, while a tie stores null.
			move.setRevealedTile(ship);
			outcome = Move.Outcome.OPPONENT_BEATEN;
		} else if (other.beats(ship)) {
			if (move.getClass() != LockedMove.class && !other.isRevealed()) {
				other.setRevealed(true);
				move.addSunkTile(other);
			}

			removeShip(ship);
			if (!move.isAvailable()) {
				GameApp.getLogger().info("Collision: You beaten");
			}

			move.setOutcome(Move.Outcome.YOU_BEATEN);
			move.addHitTile(ship);
			move.setRevealedTile(other);
			outcome = Move.Outcome.YOU_BEATEN;
		}

		return outcome;
	}

	/**
	 * Updates both the unit's own coordinates and the grid. The unit must be at fromX, fromY, and
	 * the destination is written before the source is cleared.
	 */
	private void relocateShip(int fromX, int fromY, int toX, int toY) {
		Unit ship = this.getShip(fromX, fromY);
		ship.setGridX(toX);
		ship.setGridY(toY);
		this.setShipAt(toX, toY, ship);
		this.setShipAt(fromX, fromY, null);
	}

	/**
	 * Returns false as soon as a flag is found; an empty list, or one without flags, gives true.
	 */
	public static boolean noneAlive(List<Unit> ships) {
		for (Unit ship : ships) {
			if (ship.isFlag()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * The cell is found from the unit's coordinates, so this must run before they change. Unlike
	 * clearShips, it does not call remove() on the unit.
	 */
	private void removeShip(Unit ship) {
		this.cells[ship.getGridX()][ship.getGridY()] = null;
		if (ship.getOwner().isYou()) {
			this.playerShips.remove(ship);
		} else {
			this.enemyShips.remove(ship);
		}
	}

	/**
	 * One orthogonal step only needs passable water at the destination. A longer straight jump
	 * also needs a patrol unit and a clear path, and the XOR admits exactly one axis.
	 */
	private boolean checkMove(Move move) {
		boolean valid = false;
		if (this.isPassable(move.toX, move.toY)) {
			// Destination emptiness is not tested here; canMoveTo adds that test.
			if (move.isAdjacentOrthogonal()) {
				valid = true;
			} else if (move.isLongJumpOneAxis() && move.target.isPatrol()) {
				// a longer jump needs every cell in between to be free water
				valid = (move.isHorizontal() && this.isColumnClear(move.fromX, move.toX, move.toY) && !move.isVertical())
						^ (move.isVertical() && this.isRowClear(move.fromY, move.toX, move.toY) && !move.isHorizontal());
			}
		}

		return valid;
	}

	/**
	 * Only long jumps reveal the moving unit; single steps leave it as it was.
	 */
	private void revealIfJumped(Move move) {
		if (move.isLongJumpOneAxis()) {
			move.target.setRevealed(true);
		}

	}

	private void finishMove(Move move) {
		move.target.markMoved();
	}

	/**
	 * Scans x in the outer loop and y in the inner one. Each layout cell holding a ship yields a
	 * unit spawned from that cell's template, which addShip then registers.
	 */
	private void placeShips() {
		this.cells = new Unit[this.width][this.height];

		for (int x = 0; x < this.getWidth(); ++x) {
			for (int y = 0; y < this.getHeight(); ++y) {
				if (this.layout.hasShip(x, y)) {
					Unit ship = this.listener.spawnShip(this.layout.cellAt(x, y), x, y);
					this.addShip(ship);
					ship.toFront();
				}
			}
		}

		this.playerShipCount = 0;
		for (Unit ship : this.playerShips) {
			if (!ship.isMine() && !ship.isFlag()) {
				++this.playerShipCount;
			}
		}

		this.enemyMineCount = 0;
		for (Unit ship : this.enemyShips) {
			if (ship.isMine()) {
				++this.enemyMineCount;
			}
		}
	}

	/**
	 * Navigable layout cells become WATER and all others LAND; each tile takes the layout symbol
	 * at its cell as its code.
	 */
	private void createTiles() {
		this.tiles = new Tile[this.width][this.height];

		for (int x = 0; x < this.width; ++x) {
			for (int y = 0; y < this.height; ++y) {
				Tile.Terrain terrain = this.layout.isNavigable(x, y) ? Tile.Terrain.WATER : Tile.Terrain.LAND;
				this.tiles[x][y] = new Tile(x, y, GameApp.instance.getZoom(), terrain);
				this.tiles[x][y].setCode(this.layout.symbolAt(x, y));
			}
		}

	}

	public List<Unit> getShipsOf(Side side) {
		return side.isYou() ? this.getPlayerShips() : this.getEnemyShips();
	}

	/**
	 * Only one-step targets come from getNeighbors, so long patrol jumps are never listed. A
	 * disabled unit gets an immutable empty list.
	 */
	public List<int[]> getMoveTargets(Unit ship) {
		return !ship.isEnabled() ? Collections.emptyList() : this.getNeighbors(ship.getGridX(), ship.getGridY());
	}

	/**
	 * Looks only along y. A player move to (3,4) collides with an enemy at (3,5), and an enemy
	 * move to (3,5) collides with a player unit at (3,4). Units beside each other in x never
	 * collide here; with no pair, null is returned.
	 */
	public Move.Outcome resolveTurn(Move move) {
		int x = move.toX;
		int y = move.toY;
		if (move.getOwner().isYou()) {
			if (y < this.height - 1 && this.cells[x][y + 1] != null && this.cells[x][y + 1].getOwner().isOpponent()) {
				return this.resolveCollision(move, this.cells[x][y], this.cells[x][y + 1]);
			}
		} else if (y > 0 && this.cells[x][y - 1] != null && this.cells[x][y - 1].getOwner().isYou()) {
			return this.resolveCollision(move, this.cells[x][y - 1], this.cells[x][y]);
		}

		return null;
	}

	public Tile getTile(Position position) {
		return this.tiles[position.getX()][position.getY()];
	}

	/**
	 * No bounds check, so an index out of range throws; getShipAt returns null instead.
	 */
	public Unit getShip(int x, int y) {
		return this.cells[x][y];
	}

	/**
	 * Calls remove() on each unit, then empties the list; the cells grid and both counts are left
	 * as they are.
	 */
	public void clearShips() {
		for (Unit ship : this.playerShips) {
			ship.remove();
		}

		this.playerShips.clear();

		for (Unit ship : this.enemyShips) {
			ship.remove();
		}

		this.enemyShips.clear();
	}

	/**
	 * Only navigable cells change. The new tile is added as an actor, and the old tile is not
	 * removed here.
	 */
	public void placeObstacle(int x, int y, lv.telvarel.game.board2.Board layout) {
		// Navigability is read from the layout passed in, not from this.layout.
		if (layout.isNavigable(x, y)) {
			this.tiles[x][y] = new Tile(x, y, GameApp.instance.getZoom(), Tile.Terrain.OBSTACLE);
			this.tiles[x][y].setCode(105);
			this.listener.addActor(this.tiles[x][y]);
			this.listener.setCellState(x, y, CellState.empty);
		}
	}

	public void setShipAt(int x, int y, Unit ship) {
		this.cells[x][y] = ship;
	}

	/**
	 * Scans x strictly between fromX and toX on row y, in either direction. For 2 and 5 it checks
	 * x=3 and x=4; adjacent or equal values check nothing and return true.
	 */
	public boolean isColumnClear(int fromX, int toX, int y) {
		for (int x = Math.min(fromX, toX) + 1; x < Math.max(fromX, toX); ++x) {
			if (!this.isPassable(x, y) || !this.isEmpty(x, y)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * True for an empty list. Only one-step moves count, through getMoveTargets.
	 */
	public boolean noneCanMove(List<Unit> ships) {
		for (Unit ship : ships) {
			if (ship.isEnabled() && this.getMoveTargets(ship).size() > 0) {
				return false;
			}
		}

		return true;
	}

	public boolean isFree(Point point) {
		return this.isEmpty(point.x, point.y);
	}

	/**
	 * Staying in place counts as allowed. Otherwise a temporary Move is checked together with
	 * destination emptiness, and any exception raised by the checks gives false.
	 */
	public boolean canMoveTo(Unit ship, int toX, int toY) {
		boolean allowed = true;

		try {
			if (ship.getGridX() == toX && ship.getGridY() == toY) {
				return allowed;
			}

			Move move = new Move();
			move.toX = toX;
			move.toY = toY;
			move.fromX = ship.getGridX();
			move.fromY = ship.getGridY();
			move.target = ship;
			boolean empty = this.isEmpty(toX, toY);
			boolean passable = this.isPassable(toX, toY);
			boolean valid = this.checkMove(move);
			allowed = empty && passable && valid;
		} catch (Exception e) {
			allowed = false;
		}

		return allowed;
	}

	public int getWidth() {
		return this.width;
	}

	/**
	 * Checks y+1, y-1, x+1 and x-1 in that order. Each must be in range, water and unoccupied, so
	 * at most four entries result.
	 */
	public List<int[]> getNeighbors(int x, int y) {
		List<int[]> neighbors = new ArrayList<>(4);
		if (y + 1 <= this.height - 1 && this.isPassable(x, y + 1) && this.isEmpty(x, y + 1)) {
			neighbors.add(new int[]{x, y + 1});
		}

		if (y - 1 >= 0 && this.isPassable(x, y - 1) && this.isEmpty(x, y - 1)) {
			neighbors.add(new int[]{x, y - 1});
		}

		if (x + 1 <= this.width - 1 && this.isPassable(x + 1, y) && this.isEmpty(x + 1, y)) {
			neighbors.add(new int[]{x + 1, y});
		}

		if (x - 1 >= 0 && this.isPassable(x - 1, y) && this.isEmpty(x - 1, y)) {
			neighbors.add(new int[]{x - 1, y});
		}

		return neighbors;
	}

	/**
	 * The listener is told first; the unit is then entered at its own grid coordinates and added
	 * to its owner's list.
	 */
	public void addShip(Unit ship) {
		this.listener.onShipAdded(ship);
		this.setShipAt(ship.getGridX(), ship.getGridY(), ship);
		if (ship.getOwner().isYou()) {
			this.playerShips.add(ship);
		} else {
			this.enemyShips.add(ship);
		}

	}

	/**
	 * Same test as isColumnClear, but scanning y strictly between fromY and toY in column x.
	 */
	public boolean isRowClear(int fromY, int x, int toY) {
		for (int y = Math.min(fromY, toY) + 1; y < Math.max(fromY, toY); ++y) {
			if (!this.isPassable(x, y) || !this.isEmpty(x, y)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * A disabled unit, or one that fails checkMove, leaves the board unchanged and returns false.
	 * On success the unit is moved, drawn in front, revealed if it jumped and marked as moved.
	 */
	public boolean applyMove(Move move) {
		if (move.target.isEnabled() && this.checkMove(move)) {
			this.relocateShip(move.fromX, move.fromY, move.toX, move.toY);
			move.target.toFront();
			this.revealIfJumped(move);
			this.finishMove(move);
			return true;
		} else {
			return false;
		}
	}

	public boolean isWater(Point point) {
		return this.isPassable(point.x, point.y);
	}

	public int getHeight() {
		return this.height;
	}

	public List<Unit> findShips(Move move) {
		return this.outcomeChecker.findMoveTargets(move);
	}

	/**
	 * Checks only isEnabled, unlike noneCanMove, which also needs a free neighbour.
	 */
	public boolean anyMovable(List<Unit> ships) {
		for (Unit ship : ships) {
			if (ship.isEnabled()) {
				return true;
			}
		}

		return false;
	}

	public lv.telvarel.game.board2.Board getLayout() {
		return this.layout;
	}

	/**
	 * Coordinates out of range give false instead of an index exception.
	 */
	public boolean isPassable(int x, int y) {
		return x >= 0 && x < this.getWidth() && y >= 0 && y < this.getHeight() ? this.tiles[x][y].isWater() : false;
	}

	/**
	 * MathUtils.random(int, int) includes both ends, so every index can be chosen. This needs at
	 * least one enemy unit, or get throws.
	 */
	public Unit randomEnemyShip() {
		int index = MathUtils.random(0, this.enemyShips.size() - 1);
		return this.enemyShips.get(index);
	}

	public Unit getShipAt(int x, int y) {
		return x >= 0 && x < this.getWidth() && y >= 0 && y < this.getHeight() ? this.cells[x][y] : null;
	}

	public List<Unit> getEnemyShips() {
		return this.enemyShips;
	}

	/**
	 * Unlike placeObstacle, there is no navigability check: any cell in range becomes water.
	 */
	public void placeWater(int x, int y) {
		this.tiles[x][y] = new Tile(x, y, GameApp.instance.getZoom(), Tile.Terrain.WATER);
		this.tiles[x][y].setCode(95);
		this.listener.addActor(this.tiles[x][y]);
		this.listener.setCellState(x, y, CellState.empty);
	}

	public List<Unit> getPlayerShips() {
		return this.playerShips;
	}

	/**
	 * No bounds check on tiles, unlike isPassable, so coordinates out of range throw.
	 */
	protected boolean isFreePassable(int x, int y) {
		return this.tiles[x][y].isWater() && this.isEmpty(x, y);
	}

	/**
	 * Sums getBaseCost over every player unit, including mines and flags; 0 when there are none.
	 */
	public int totalLength() {
		int total = 0;

		for (Unit ship : this.getPlayerShips()) {
			total = ship.getBaseCost() + total;
		}

		return total;
	}

	/**
	 * Subtracts the enemy units that are enabled and have a one-step target from layout.getSize();
	 * for example, a size of 40 with 12 such units gives 28.
	 */
	public int countLockedShips() {
		int movable = 0;

		for (Unit ship : this.getEnemyShips()) {
			if (ship.isEnabled() && this.getMoveTargets(ship).size() > 0) {
				++movable;
			}
		}

		return this.layout.getSize() - movable;
	}

	public void revealEnemyShips() {
		for (Unit ship : this.getEnemyShips()) {
			ship.setRevealed(true);
		}

	}

	public Tile[][] getTiles() {
		return this.tiles;
	}

	/**
	 * Recounted on each call, unlike enemyMineCount, and also requires the unit to be on the board.
	 */
	public int countEnemyMines() {
		int count = 0;

		for (int i = 0; i < this.enemyShips.size(); ++i) {
			Unit ship = this.enemyShips.get(i);
			if (ship != null && ship.hasParent() && ship.isMine()) {
				++count;
			}
		}

		return count;
	}

	public int getPlayerShipCount() {
		return this.playerShipCount;
	}

	public int getEnemyMineCount() {
		return this.enemyMineCount;
	}

	public boolean isComplete() {
		return this.layout.isPlayable();
	}

	public Outcome getOutcome() {
		return this.outcomeChecker.evaluate();
	}

	public GameEndReason getEndReason() {
		return this.outcomeChecker.finishReason();
	}

	public BoardListener getListener() {
		return this.listener;
	}

	/**
	 * Same test as playerShipCount, recounted live and also requiring the unit to be on the board.
	 */
	public int countPlayerShips() {
		int count = 0;

		for (int i = 0; i < this.playerShips.size(); ++i) {
			Unit ship = this.playerShips.get(i);
			if (ship != null && ship.hasParent() && !ship.isMine() && !ship.isFlag()) {
				++count;
			}
		}

		return count;
	}

	/**
	 * Out-of-range coordinates return false, so the board edge reads as occupied; isEmpty(-1, 0)
	 * is false.
	 */
	public boolean isEmpty(int x, int y) {
		return x >= 0 && x < this.getWidth() && y >= 0 && y < this.getHeight() ? this.cells[x][y] == null : false;
	}
}
