/*
 * Runs once the battleship's forward tilt ends: fires both guns, then flashes the attack mark.
 */
package lv.telvarel.game.screen.level.piece.ship;

class BattleshipFireTask implements Runnable {

    final BattleshipShip ship;

    BattleshipFireTask(BattleshipShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.fire();
        ship.flashAttackMark();
    }
}
