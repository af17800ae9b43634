/*
 * Second step of an unlocked ship's death: fires "boom" on the piece, then DeathSequence continues
 * the chain.
 */
package lv.telvarel.game.board.control;

import lv.telvarel.game.level.unit.Unit;

class BoomSequence implements Runnable {
	
	final BattleController controller;
	final Unit piece;

	BoomSequence(BattleController controller, Unit piece) {
		this.controller = controller;
		this.piece = piece;
	}
	
	@Override
	public void run() {
		piece.fireEvent("boom", new DeathSequence(this));
	}
}
