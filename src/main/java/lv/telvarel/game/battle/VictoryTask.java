package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.GameApp;

/**
 * Plays the victory sound, then reveals the enemy ships.
 */
class VictoryTask extends Timer.Task {
    final BattleController game;

    VictoryTask(BattleController game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameApp.instance.getSoundManager().play("victory");
        game.board.getBoard().revealEnemyShips();
    }
}
