package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.GameApp;

/**
 * Runs 0.5 s after a win: it plays the victory sound, then reveals the enemy ships.
 */
class MultiplayerVictoryTask extends Timer.Task {
    final MultiplayerGame game;

    MultiplayerVictoryTask(MultiplayerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameApp.instance.getSoundManager().play("victory");
        game.getBoard().getBoard().revealEnemyShips();
    }
}
