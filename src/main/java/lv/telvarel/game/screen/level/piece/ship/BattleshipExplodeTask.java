/*
 * Runs 0.18 s after the battleship fires and shows the red hit burst above it.
 */
package lv.telvarel.game.screen.level.piece.ship;

class BattleshipExplodeTask implements Runnable {

    final BattleshipShip ship;

    BattleshipExplodeTask(BattleshipShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.showHitBoom();
    }
}
