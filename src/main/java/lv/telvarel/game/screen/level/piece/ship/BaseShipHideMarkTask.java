package lv.telvarel.game.screen.level.piece.ship;

/**
 * Runs 0.1 s after flashAttackMark to hide the highlight again.
 */
class BaseShipHideMarkTask implements Runnable {

    final BaseShip ship;

    BaseShipHideMarkTask(BaseShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.attackHighlight.setVisible(false);
    }
}
