package lv.telvarel.game.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import lv.telvarel.game.level.unit.Unit;

/**
 * Callback interface through which the {@link Board} reaches the screen that shows it.
 *
 * <p>The board calls these methods rather than manipulating stage actors directly.
 */
public interface BoardListener {
	void onTurnStart();

	void onTurnEnd();

	boolean isAnimating();

	Board getBoard();

	/**
	 * Builds the on-screen unit for a layout cell at grid coordinates x, y.
	 */
	Unit spawnShip(Unit template, int x, int y);

	void setCellState(int x, int y, CellState state);

	void onShipAdded(Unit ship);

	void onShipSelected(Unit ship);

	void highlightCell(int x, int y);

	void addActor(Actor actor);

	void clearSelection(Unit ship);

	/**
	 * Converts a screen coordinate to a grid column.
	 */
	int toCellX(float screenX);

	int toCellY(float screenY);
}
