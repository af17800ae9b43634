/*
 * Second submarine burst, at 0.44 s: draws red-boom-3 unless the ship is dead, then triggers
 * "attack" regardless.
 */
package lv.telvarel.game.screen.level.piece.ship;

class SubmarineSecondBoomTask implements Runnable {

    final SubmarineShip ship;

    SubmarineSecondBoomTask(SubmarineShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        if (!ship.dead) {
            ship.showBoom("red-boom-3");
        }
        ship.triggerEvent("attack");
    }
}
