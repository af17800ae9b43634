package lv.telvarel.game.screen.level.piece.ship;

/**
 * Queued by explode. After 0.32 s it runs the callback kept for "boom".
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
