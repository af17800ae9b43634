/*
 * Ends the cruiser attack by tilting the ship back, reached through the task that scheduled it.
 */
package lv.telvarel.game.screen.level.piece.ship;

class CruiserRecoverTask implements Runnable {

    final CruiserBoomAttackTask task;

    CruiserRecoverTask(CruiserBoomAttackTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.ship.tiltBack();
    }
}
