/*
 * Fires the unit's "death" event with a callback that holds this runnable, so the callback can
 * reach the same unit and controller.
 */
package lv.telvarel.game.board.control;

import lv.telvarel.game.level.unit.Unit;

class DeathAnimationRunnable implements Runnable {
    final BattleController controller;
    final Unit unit;

    DeathAnimationRunnable(BattleController controller, Unit unit) {
        this.controller = controller;
        this.unit = unit;
    }

    @Override
    public void run() {
        unit.fireEvent("death", new DeathAnimationCallback(this));
    }
}
