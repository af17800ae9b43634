package lv.telvarel.game.board.control;

import lv.telvarel.game.level.unit.Unit;

class ViewUpdateRunnable implements Runnable {
    final BattleController controller;
    final Unit unit;

    ViewUpdateRunnable(BattleController controller, Unit unit) {
        this.controller = controller;
        this.unit = unit;
    }

    /**
     * Destroys the unit first, so the refresh that follows runs after it is gone.
     */
    @Override
    public void run() {
        unit.remove();
        controller.screen.updateCounters();
    }
}
