/*
 * Timer task that MultiplayerGame.onFailure schedules for 0.5 s after a loss. It plays the
 * "failure" sound.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.GameApp;

class MultiplayerFailureSoundTask extends Timer.Task {
    final MultiplayerGame game;

    MultiplayerFailureSoundTask(MultiplayerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameApp.instance.getSoundManager().play("failure");
    }
}
