package lv.telvarel.game.board.control;

import com.badlogic.gdx.utils.Timer;

import lv.telvarel.game.GameApp;

class VictoryTask extends Timer.Task {
    final BattleController controller;

    VictoryTask(BattleController controller) {
        this.controller = controller;
    }

    /**
     * Plays the victory sound first, then reveals the enemy ships.
     */
    @Override
    public void run() {
        GameApp.getSoundManager().play("victory");
        controller.game.revealEnemyShips();
    }
}
