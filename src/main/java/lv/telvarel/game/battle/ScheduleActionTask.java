/*
 * libGDX Timer task that, when the timer fires, builds a draw popup for the current level's mode
 * and adds it to the player view; the view and the level are read at run time, not when the task
 * is scheduled.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;

import lv.telvarel.game.e.c.c.popup.BasePopup;

class ScheduleActionTask extends Timer.Task {
    final BattleController controller;

    ScheduleActionTask(BattleController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.getPlayerView().addActor(BasePopup.createDrawPopup(controller.getPlayerView(), controller.getLevel().getMode()));
    }
}
