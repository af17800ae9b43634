/*
 * Timer task that adds a draw popup to the controller's screen, built from that screen and the
 * mode of the current game layout.
 */
package lv.telvarel.game.board.control;

import com.badlogic.gdx.utils.Timer;

import lv.telvarel.game.e.c.c.popup.BasePopup;

class ShowResultTask extends Timer.Task {
    final BattleController controller;

    ShowResultTask(BattleController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.screen.addActor(BasePopup.createDrawPopup(controller.screen, controller.game.getLayout().getMode()));
    }
}
