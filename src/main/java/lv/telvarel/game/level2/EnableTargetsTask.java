package lv.telvarel.game.level2;

import lv.telvarel.game.level.unit.Unit;

/**
 * Bound to key F. It marks every roster unit revealed, and Unit.draw reads that flag for the fog.
 */
class EnableTargetsTask implements Runnable {
    final LevelScreen screen;

    EnableTargetsTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        for (Unit ship : screen.session.getBoard().getBoard().getEnemyShips()) {
            ship.setRevealed(true);
        }
    }
}
