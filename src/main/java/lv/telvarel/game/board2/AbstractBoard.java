/*
 * Builds a BoardLayout from the subclass's mode, layout string, width, height and a new fleet, and
 * answers cell queries through it. The four cell queries build the grid on first use and reuse it
 * after that; reset and getSize rebuild it every time, so getSideLength does too.
 */
package lv.telvarel.game.board2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import lv.telvarel.game.battle2.BoardLayout;
import lv.telvarel.game.ai.BattleAi;
import lv.telvarel.game.ai.MoveChooser;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.level.unit.Unit;

public abstract class AbstractBoard implements Board {
	
	/**
	 * Fleet positioning grid
	 */
	private BoardLayout grid;
	
	private int mode; 
	
	public AbstractBoard(int mode) {
		this.mode = mode;
	}
	
	private void initGrid() {
		// createFleet runs on every rebuild, so each new grid gets a fresh fleet.
		grid = new BoardLayout(getMode(), layout(), getWidth(), getHeight(), createFleet());
	}
	
	/**
	 * Get layout string
	 */
	protected abstract String layout();
	
	/**
	 * 
	 * @param board The match you intend to analyse
	 * @return
	 */
	public MoveChooser createAi(lv.telvarel.game.board.Board board) {
		// The match board and this board are both handed to BattleAi.
		return new BattleAi(board, this);
	}

	public boolean hasShip(int x, int y) {
		if(grid == null) {
			initGrid();
		}
		return grid.isPiece(x, y);
	}

	public abstract Fleet createFleet();

	public boolean isNavigable(int x, int y) {
		if(grid == null) {
			initGrid();
		}
		return grid.isNavigable(x, y);
	}

	public int symbolAt(int x, int y) {
		if(grid == null) {
			initGrid();
		}
		return grid.symbolAt(x, y);
	}

	public void reset() {
		initGrid();
	}

	public String getName() {
		return "No Name Set Yet";
	}

	public Unit cellAt(int x, int y) {
		if(grid == null) {
			initGrid();
		}
		return grid.cellAt(x, y);
	}

	public Set<?> getDisabledPlans() {
		// Collections.EMPTY_SET is shared and immutable, so a caller that adds to it gets
		// UnsupportedOperationException.
		return Collections.EMPTY_SET;
	}

	public Map<?, ?> getAiOptions() {
		return Collections.EMPTY_MAP;
	}

	public int getMode() {
		return mode;
	}

	public int getSideLength() {
		return getSize();
	}

	/**
	 * Rebuilds the grid before counting its pieces
	 */
	public int getSize() {

		// Replaces any existing grid, so calling this mid-game discards the current layout.
		initGrid();

		// The result is one more than the piece count: 32 pieces give 33.
		return grid.getTotalPieces() + 1;
	}

	public boolean isPlayable() {
		return true;
	}

}
