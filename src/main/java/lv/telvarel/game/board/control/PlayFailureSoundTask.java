/*
 * Timer task that, when it fires, plays the sound named "failure" through the app's shared sound
 * manager.
 */
package lv.telvarel.game.board.control;

import com.badlogic.gdx.utils.Timer;

import lv.telvarel.game.GameApp;

class PlayFailureSoundTask extends Timer.Task {
    final BattleController controller;

    PlayFailureSoundTask(BattleController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        GameApp.getSoundManager().play("failure");
    }
}
