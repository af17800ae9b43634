package lv.telvarel.game.screen.level.piece.ship;

/**
 * Bound to "death". It runs refreshBackground.
 */
class BaseShipSinkTask implements Runnable {

    final BaseShip ship;

    BaseShipSinkTask(BaseShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.refreshBackground();
    }
}
