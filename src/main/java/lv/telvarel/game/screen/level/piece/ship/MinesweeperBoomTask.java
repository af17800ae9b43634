/*
 * Runs 0.22 s into the minesweeper attack. It shows a red burst above the ship unless the ship is
 * dead, then triggers "attack" either way.
 */
package lv.telvarel.game.screen.level.piece.ship;

class MinesweeperBoomTask implements Runnable {

    final MinesweeperShip ship;

    MinesweeperBoomTask(MinesweeperShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        if (!ship.dead) {
            ship.showBoom("red-boom");
        }
        ship.triggerEvent("attack");
    }
}
