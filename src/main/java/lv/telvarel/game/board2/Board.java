package lv.telvarel.game.board2;

import java.util.Map;
import java.util.Set;

import lv.telvarel.game.ai.MoveChooser;
import lv.telvarel.game.level.unit.Unit;

/**
 * Board for implementation in different game modes
 */
public interface Board {

	/**
	 * 
	 * @param board The match you intend to analyse
	 * @return
	 */
	public MoveChooser createAi(lv.telvarel.game.board.Board board);

	/**
	 * Fleet placement depends on the board layout, so cell queries are only meaningful once a grid
	 * has been built.
	 */
	public boolean hasShip(int x, int y);

	/**
	 * Whether the cell is navigable water.
	 */
	public boolean isNavigable(int x, int y);

	public int symbolAt(int x, int y);
	
	public void reset();

	public String getName();

	public Unit cellAt(int x, int y);

	/**
	 * Many things are optional
	 */
	public Set getDisabledPlans();

	/**
	 * Like getDisabledPlans, this may be empty and immutable.
	 */
	public Map getAiOptions();

	public int getMode();
	
	public int getSideLength();
	
	public int getSize();
	
	public boolean isPlayable();

	public int getWidth();

	public int getHeight();
}
