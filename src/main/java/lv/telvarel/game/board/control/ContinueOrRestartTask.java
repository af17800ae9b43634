package lv.telvarel.game.board.control;

import com.badlogic.gdx.utils.Timer;

class ContinueOrRestartTask extends Timer.Task {
    final BattleController controller;

    ContinueOrRestartTask(BattleController controller) {
        this.controller = controller;
    }

    /**
     * With a level present, only the level popup is shown. Otherwise the board achievements are
     * checked before the victory popup is shown.
     */
    @Override
    public void run() {
        if (controller.hasLevel()) {
            controller.screen.showFailPopup();
        } else {
            controller.achievements.checkAllMinesDestroyed();
            controller.achievements.checkNoShipLost();
            controller.achievements.checkWonWithOneShip();
            controller.screen.showVictoryPopup(controller.screen);
        }
    }
}
