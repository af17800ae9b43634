package lv.telvarel.game.screen.level.piece.ship;

/**
 * Queued by explode. It triggers "boom" again after 0.32 s.
 */
class BaseShipBoomTask implements Runnable {

    final BaseShip ship;

    BaseShipBoomTask(BaseShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.triggerEvent("boom");
    }
}
