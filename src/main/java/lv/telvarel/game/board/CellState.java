package lv.telvarel.game.board;

/**
 * Visual states a board grid cell can have.
 */
public enum CellState {
	/**
	 * Constant names are used as written; renaming changes the strings name() and valueOf() use.
	 */
	empty,
	move,
	highlighted_move,
	under_ship,
	under_ship_higlight,
	powerup;
}
