/*
 * Runs 0.22 s after the cruiser's hit burst. It triggers "attack", then schedules tiltBack after
 * tiltDuration plus 0.02 s.
 */
package lv.telvarel.game.screen.level.piece.ship;

class CruiserBoomAttackTask implements Runnable {

    final CruiserShip ship;

    CruiserBoomAttackTask(CruiserShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.triggerEvent("attack");
        ship.runAfterDelay(ship.tiltDuration + 0.02f,
                new CruiserRecoverTask(this));
    }
}
