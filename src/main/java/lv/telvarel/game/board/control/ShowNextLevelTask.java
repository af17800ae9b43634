/*
 * Timer task that, when it fires, builds a lose popup from the controller's screen and the current
 * game layout, adds it to that screen as an actor, and then saves the shared app preferences.
 */
package lv.telvarel.game.board.control;

import com.badlogic.gdx.utils.Timer;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.e.c.c.popup.BasePopup;
import lv.telvarel.game.e.c.c.popup.LosePopup2;

class ShowNextLevelTask extends Timer.Task {
    final BattleController controller;

    ShowNextLevelTask(BattleController controller) {
        this.controller = controller;
    }

    /**
     * The lose popup is shown before preferences are saved.
     */
    @Override
    public void run() {
        LosePopup2 popup = BasePopup.createLosePopup(controller.screen, controller.game.getLayout());
        controller.screen.addActor(popup);
        GameApp.getPreferences().save();
    }
}
