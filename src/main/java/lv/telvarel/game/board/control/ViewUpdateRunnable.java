package lv.telvarel.game.board.control;

import lv.telvarel.game.level.unit.Unit;

class ViewUpdateRunnable implements Runnable {
    final BattleController controller;
    final Unit view;

    ViewUpdateRunnable(BattleController controller, Unit view) {
        this.controller = controller;
        this.view = view;
    }

    /**
     * Destroys the view first, so the refresh that follows runs after it is gone.
     */
    @Override
    public void run() {
        view.remove();
        controller.screen.updateCounters();
    }
}
