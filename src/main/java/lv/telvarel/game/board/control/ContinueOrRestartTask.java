package lv.telvarel.game.board.control;

import com.badlogic.gdx.utils.aq;

class ContinueOrRestartTask extends aq.a_2 {
    final BattleController controller;

    ContinueOrRestartTask(BattleController controller) {
        this.controller = controller;
    }

    /**
     * With a level present, only the miner is unlocked. Otherwise stats are reset, cleared and
     * saved before the screen is shown.
     */
    @Override
    public void run() {
        if (controller.hasLevel()) {
            controller.screen.unlockMiner();
        } else {
            controller.stats.reset();
            controller.stats.clear();
            controller.stats.save();
            controller.screen.show(controller.screen);
        }
    }
}
