package lv.telvarel.game.board.control;

class DeathAnimationCallback implements Runnable {
    final DeathAnimationRunnable parent;

    DeathAnimationCallback(DeathAnimationRunnable parent) {
        this.parent = parent;
    }

    /**
     * Passed to the "death" event; destroys the unit, then refreshes the screen.
     */
    @Override
    public void run() {
        parent.unit.remove();
        parent.controller.screen.updateCounters();
    }
}
