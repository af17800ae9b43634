/*
 * Runs 0.22 s after the battleship's hit burst. It triggers "attack", then schedules tiltBack once
 * a full tilt plus 0.02 s has passed.
 */
package lv.telvarel.game.screen.level.piece.ship;

class BattleshipBoomAttackTask implements Runnable {

    final BattleshipShip ship;

    BattleshipBoomAttackTask(BattleshipShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.triggerEvent("attack");
        ship.runAfterDelay(ship.tiltDuration + 0.02f,
                new BattleshipRecoverTask(this));
    }
}
