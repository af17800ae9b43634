package lv.telvarel.game.screen.level.piece.ship;

/**
 * Queued at the end of sink. It triggers "death" again.
 */
class BaseShipDeathTask implements Runnable {

    final BaseShip ship;

    BaseShipDeathTask(BaseShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.triggerEvent("death");
    }
}
