/*
 * Timer task that MultiplayerGame.onGameEnd schedules for 2 s after a win. It shows the victory
 * popup on the player view.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;

class VictoryTransitionTask extends Timer.Task {
    final MultiplayerGame game;

    VictoryTransitionTask(MultiplayerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.getPlayerView().showVictoryPopup(game.getPlayerView());
    }
}
