package lv.telvarel.game.board.control;

import lv.telvarel.game.level.unit.Unit;

/**
 * Fires "death" on the target and continues with RefreshRunnable.
 */
class AttackSequence implements Runnable {
	final BattleController controller;
	final Unit piece;

	AttackSequence(BattleController controller, Unit piece) {
		this.controller = controller;
		this.piece = piece;
	}
	@Override
	public void run() {
		piece.fireEvent("death", new RefreshRunnable(this));
	}
}
