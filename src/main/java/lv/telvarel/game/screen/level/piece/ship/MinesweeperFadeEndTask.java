/*
 * Runs when the minesweeper's one-second fade ends and triggers "fade-out" again.
 */
package lv.telvarel.game.screen.level.piece.ship;

class MinesweeperFadeEndTask implements Runnable {

    final MinesweeperFadeTask task;

    MinesweeperFadeEndTask(MinesweeperFadeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.ship.triggerEvent("fade-out");
    }
}
