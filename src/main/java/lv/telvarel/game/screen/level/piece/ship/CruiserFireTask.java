/*
 * Runs after the cruiser's forward tilt: fires the big guns and flashes the attack mark.
 */
package lv.telvarel.game.screen.level.piece.ship;

class CruiserFireTask implements Runnable {

    final CruiserShip ship;

    CruiserFireTask(CruiserShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.fire();
        ship.flashAttackMark();
    }
}
