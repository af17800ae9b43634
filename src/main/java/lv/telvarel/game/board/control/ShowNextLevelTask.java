package lv.telvarel.game.board.control;

import com.badlogic.gdx.utils.aq;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.e.c.c.popup.BasePopup;
import lv.telvarel.game.e.c.c.popup.LosePopup2;

class ShowNextLevelTask extends aq.a_2 {
    final BattleController controller;

    ShowNextLevelTask(BattleController controller) {
        this.controller = controller;
    }

    /**
     * The popup is shown before preferences are saved and stats updated, and onVictory runs when
     * this task runs.
     */
    @Override
    public void run() {
        LosePopup2 popup = BasePopup.createVictoryPopup(controller.screen, controller.game.onVictory());
        controller.screen.show(popup);
        GameApp.getPreferences().save();
        controller.stats.update();
    }
}
