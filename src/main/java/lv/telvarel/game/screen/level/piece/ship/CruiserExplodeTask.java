/*
 * Runs 0.22 s after the cruiser fires and shows its red hit burst.
 */
package lv.telvarel.game.screen.level.piece.ship;

class CruiserExplodeTask implements Runnable {

    final CruiserShip ship;

    CruiserExplodeTask(CruiserShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.showHitBoom();
    }
}
