package lv.telvarel.game.levels.ten;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class LevelTenSetup extends Fleet {
	final LevelTen level;

	LevelTenSetup(LevelTen level) {
		this.level = level;
	}

	/**
	 * The opponent gets a revealed flag, mine and cruiser; the player gets a revealed mine and flag
	 * plus eight size-2 units.
	 */
	@Override
	protected void populate() {
		addRevealedFlag(Side.OPPONENT);
		addRevealedMine(Side.OPPONENT);
		addRevealedCruiser(Side.OPPONENT);
		addRevealedMine(Side.YOU);
		addRevealedFlag(Side.YOU);
		addBattleship(Side.YOU, 2);
		addBattleship(Side.YOU, 2);
		addBattleship(Side.YOU, 2);
		addBattleship(Side.YOU, 2);
		addBattleship(Side.YOU, 2);
		addBattleship(Side.YOU, 2);
		addBattleship(Side.YOU, 2);
		addBattleship(Side.YOU, 2);
	}
}
