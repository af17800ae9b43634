/*
 * Runs 0.2 s into the minesweeper's attack and flashes its attack mark, 0.02 s before the burst.
 */
package lv.telvarel.game.screen.level.piece.ship;

class MinesweeperAttackReadyTask implements Runnable {

    final MinesweeperShip ship;

    MinesweeperAttackReadyTask(MinesweeperShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.flashAttackMark();
    }
}
