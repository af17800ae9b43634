/*
 * Bound to "attack" in BaseShip; running it starts the ship's tiltForward, which subclasses
 * override.
 */
package lv.telvarel.game.screen.level.piece.ship;

class BaseShipAttackTask implements Runnable {

    final BaseShip ship;

    BaseShipAttackTask(BaseShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.tiltForward();
    }
}
