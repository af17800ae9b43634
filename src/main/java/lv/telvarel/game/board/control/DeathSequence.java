/*
 * Fires "death" on BoomSequence's piece, then RemoveSequence removes the piece.
 */
package lv.telvarel.game.board.control;

class DeathSequence implements Runnable {
	
	final BoomSequence boom;

	DeathSequence(BoomSequence boom) {
		this.boom = boom;
	}
	
	@Override
	public void run() {
		boom.piece.fireEvent("death", new RemoveSequence(this));
	}
}
