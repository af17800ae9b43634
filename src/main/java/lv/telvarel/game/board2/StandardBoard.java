/*
 * Supplies AbstractBoard with mode -1, an 8 by 12 grid, a DefaultFleet and a fixed layout string.
 */
package lv.telvarel.game.board2;

import lv.telvarel.game.fleet.DefaultFleet;
import lv.telvarel.game.fleet.Fleet;

/**
 * Standard board with the default fleet
 */
public class StandardBoard
		extends AbstractBoard {

	public StandardBoard() {
		super(-1);
	}

	@Override
	protected String layout() {
		// The parts total 96 characters, equal to width 8 times height 12.
		return ""
				+ "EEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE" 
				+ "________"
				+ "ln_ln_ln"
				+ "df_df_df"
				+ "________" 
				+ "YYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY";
	}

	@Override
	public Fleet createFleet() {
		return new DefaultFleet();
	}

	@Override
	public int getWidth() {
		return 8;
	}

	@Override
	public int getHeight() {
		return 12;
	}

}
