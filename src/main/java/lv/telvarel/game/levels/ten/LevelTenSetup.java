package lv.telvarel.game.levels.ten;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelTenSetup extends Fleet {
	final LevelTen level;

	LevelTenSetup(LevelTen level) {
		this.level = level;
	}

	/**
	 * The opponent gets basic, hull and mine reserves; the player gets hull and basic reserves
	 * plus eight size-2 units.
	 */
	@Override
	protected void populate() {
		addBasicReserve(Side.OPPONENT);
		addHullReserve(Side.OPPONENT);
		addMineReserve(Side.OPPONENT);
		addHullReserve(Side.YOU);
		addBasicReserve(Side.YOU);
		addSized(Side.YOU, 2);
		addSized(Side.YOU, 2);
		addSized(Side.YOU, 2);
		addSized(Side.YOU, 2);
		addSized(Side.YOU, 2);
		addSized(Side.YOU, 2);
		addSized(Side.YOU, 2);
		addSized(Side.YOU, 2);
	}
}
