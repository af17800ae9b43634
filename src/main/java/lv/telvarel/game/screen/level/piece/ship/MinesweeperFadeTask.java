/*
 * Bound to "fade-out" on the minesweeper: fades the whole ship to transparent over one second,
 * then runs the end task.
 */
package lv.telvarel.game.screen.level.piece.ship;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class MinesweeperFadeTask implements Runnable {

    final MinesweeperShip ship;

    MinesweeperFadeTask(MinesweeperShip ship) {
        this.ship = ship;
    }

    @Override
    public void run() {
        ship.addAction(Actions.sequence(
                Actions.fadeOut(1f),
                Actions.run(new MinesweeperFadeEndTask(this))
        ));
    }
}
