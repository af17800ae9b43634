package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.GameApp;

/**
 * Plays the victory sound, then starts the board's finish sequence.
 */
class VictoryTask extends Timer.Task {
    final BattleController game;

    VictoryTask(BattleController game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameApp.instance.getSoundManager().play("victory");
        game.board.getBoard().lockEnemyShips();
    }
}
