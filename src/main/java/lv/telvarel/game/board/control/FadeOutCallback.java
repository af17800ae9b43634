package lv.telvarel.game.board.control;

class FadeOutCallback implements Runnable {
    final FadeOutRunnable parent;

    FadeOutCallback(FadeOutRunnable parent) {
        this.parent = parent;
    }

    /**
     * Passed to the "fade-out" event; destroys the view, then refreshes the screen.
     */
    @Override
    public void run() {
        parent.view.remove();
        parent.controller.screen.updateCounters();
    }
}
