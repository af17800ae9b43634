/*
 * Timer task that only plays the "failure" sound through the shared sound manager.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.GameApp;

class FailureSoundTask extends Timer.Task {
    final BattleController game;

    FailureSoundTask(BattleController game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameApp.instance.getSoundManager().play("failure");
    }
}
