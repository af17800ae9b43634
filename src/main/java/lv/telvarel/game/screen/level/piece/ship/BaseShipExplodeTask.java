/*
 * Bound to "boom" in BaseShip; running it plays the centred red burst of explode.
 */
package lv.telvarel.game.screen.level.piece.ship;

class BaseShipExplodeTask implements Runnable {

    final BaseShip ship;

    BaseShipExplodeTask(BaseShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.explode();
    }
}
