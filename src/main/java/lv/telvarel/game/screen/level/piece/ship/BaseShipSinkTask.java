package lv.telvarel.game.screen.level.piece.ship;

/**
 * Bound to "death". It runs sink.
 */
class BaseShipSinkTask implements Runnable {

    final BaseShip ship;

    BaseShipSinkTask(BaseShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.sink();
    }
}
