package lv.telvarel.game.board.control;

/**
 * Last step: updates the screen counters after calling u_() on the piece.
 */
class RemoveSequence implements Runnable {

	final DeathSequence death;

	RemoveSequence(DeathSequence death) {
		this.death = death;
	}

	@Override
	public void run() {
		death.boom.piece.u_();
		death.boom.controller.screen.updateCounters();
	}
}
