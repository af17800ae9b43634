package lv.telvarel.game.screen.level.piece.ship;

class SubmarineFirstBoomTask implements Runnable {

    final SubmarineShip ship;

    SubmarineFirstBoomTask(SubmarineShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        // Once dead, only the image is skipped; flashAttackMark still runs.
        if (!ship.dead) {
            ship.showBoom("yellow-boom");
        }
        ship.flashAttackMark();
    }
}
