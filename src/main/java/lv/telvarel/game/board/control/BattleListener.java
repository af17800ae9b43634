/*
 * Handles cooldown expiries. When a hit expires, the ship still on that cell is enabled again.
 * When a sunk cell expires, the model puts water back there.
 */
package lv.telvarel.game.board.control;

import lv.telvarel.game.battle.CooldownListener;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.level.unit.Unit;

class BattleListener implements CooldownListener {

	final BattleController controller;

	BattleListener(BattleController controller) {
		this.controller = controller;
	}

	@Override
	public void onHitExpired(Position position) {
		Unit ship = controller.game.getShip(position.getX(), position.getY());
		// The cell may be empty when the cooldown expires.
		if (ship != null) {
			ship.enable();
		}
	}

	@Override
	public void onSunkExpired(Position position) {
		controller.game.placeWater(position.getX(), position.getY());
	}
}
