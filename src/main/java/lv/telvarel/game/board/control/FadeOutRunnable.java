/*
 * Fires the unit's "fade-out" event with a callback that holds this runnable, so the callback can
 * reach the same unit and controller.
 */
package lv.telvarel.game.board.control;

import lv.telvarel.game.level.unit.Unit;

class FadeOutRunnable implements Runnable {
    final BattleController controller;
    final Unit unit;

    FadeOutRunnable(BattleController controller, Unit unit) {
        this.controller = controller;
        this.unit = unit;
    }

    @Override
    public void run() {
        unit.fireEvent("fade-out", new FadeOutCallback(this));
    }
}
