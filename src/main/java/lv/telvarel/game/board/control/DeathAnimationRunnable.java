package lv.telvarel.game.board.control;

import lv.telvarel.game.level.unit.Unit;

class DeathAnimationRunnable implements Runnable {
    final BattleController controller;
    final Unit view;

    DeathAnimationRunnable(BattleController controller, Unit view) {
        this.controller = controller;
        this.view = view;
    }

    /**
     * Destruction is left to DeathAnimationCallback, which is handed to the "death" event.
     */
    @Override
    public void run() {
        view.fireEvent("death", new DeathAnimationCallback(this));
    }
}
