package lv.telvarel.game.board.control;

class FadeOutCallback implements Runnable {
    final FadeOutRunnable parent;

    FadeOutCallback(FadeOutRunnable parent) {
        this.parent = parent;
    }

    /**
     * Passed to the "fade-out" event; destroys the unit, then refreshes the screen.
     */
    @Override
    public void run() {
        parent.unit.remove();
        parent.controller.screen.updateCounters();
    }
}
