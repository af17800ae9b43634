/*
 * Last step of the battleship attack: reaches the ship through the earlier task and tilts it back.
 */
package lv.telvarel.game.screen.level.piece.ship;

class BattleshipRecoverTask implements Runnable {

    final BattleshipBoomAttackTask task;

    BattleshipRecoverTask(BattleshipBoomAttackTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.ship.tiltBack();
    }
}
