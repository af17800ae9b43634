/*
 * Removes the attack sequence's piece unless it is a flag, so flags stay on the board, then has
 * the controller's screen update its counters.
 */
package lv.telvarel.game.board.control;

class RefreshRunnable implements Runnable {
    final AttackSequence context;

    RefreshRunnable(AttackSequence context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (!context.piece.isFlag()) {
            context.piece.remove();
        }
        context.controller.screen.updateCounters();
    }
}
