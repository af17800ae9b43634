package lv.telvarel.game.board.control;

/**
 * Last step: updates the screen counters after calling remove() on the piece.
 */
class RemoveSequence implements Runnable {

	final DeathSequence death;

	RemoveSequence(DeathSequence death) {
		this.death = death;
	}

	@Override
	public void run() {
		death.boom.piece.remove();
		death.boom.controller.screen.updateCounters();
	}
}
