/*
 * Defines a fixed 5 by 7 level with a built-in layout string, a LevelTenSetup fleet and a display
 * name read from the app bundle key level-ten.
 */
package lv.telvarel.game.levels.ten;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.board2.AbstractBoard;

public class LevelTen extends AbstractBoard {
	public LevelTen(int mode) {
		super(mode);
	}

	@Override
	protected String layout() {
		return "G_E__K___________________YYMYYYY0YY";
	}

	@Override
	public Fleet createFleet() {
		return new LevelTenSetup(this);
	}

	@Override
	public String getName() {
		return GameApp.instance.getBundle().get("level-ten");
	}

	@Override
	public int getWidth() {
		return 5;
	}

	@Override
	public int getHeight() {
		return 7;
	}
}
