package lv.telvarel.game.board.control;

import lv.telvarel.game.level.unit.Unit;

class FadeOutRunnable implements Runnable {
    final BattleController controller;
    final Unit view;

    FadeOutRunnable(BattleController controller, Unit view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void run() {
        // Destruction is left to FadeOutCallback, which is handed to the "fade-out" event.
        view.fireEvent("fade-out", new FadeOutCallback(this));
    }
}
