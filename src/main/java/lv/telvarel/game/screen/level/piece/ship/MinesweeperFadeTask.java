package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.g.a.a.a_2;

class MinesweeperFadeTask implements Runnable {

    final MinesweeperShip ship;

    MinesweeperFadeTask(MinesweeperShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        // Triggers "fade-out" again once the one-second step ends.
        ship.a(a_2.a(
                a_2.b(1f),
                a_2.a(new MinesweeperFadeEndTask(this))
        ));
    }
}
