package lv.telvarel.game.board.control;

class DeathAnimationCallback implements Runnable {
    final DeathAnimationRunnable parent;

    DeathAnimationCallback(DeathAnimationRunnable parent) {
        this.parent = parent;
    }

    /**
     * Passed to the "death" event; destroys the view, then refreshes the screen.
     */
    @Override
    public void run() {
        parent.view.remove();
        parent.controller.screen.updateCounters();
    }
}
