/*
 * Timer task that ends a solo level. If the level still counts as started, it shows the fail
 * popup. Otherwise it runs the three achievement checks and then shows the victory popup.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;

class RematchTask extends Timer.Task {
    final BattleController game;

    RematchTask(BattleController game) {
        this.game = game;
    }

    @Override
    public void run() {
        if(game.isLevelStarted()) {
            game.getPlayerView().showFailPopup();
        } else {
            game.achievements.checkAllMinesDestroyed();
            game.achievements.checkNoShipLost();
            game.achievements.checkWonWithOneShip();
            game.getPlayerView().showVictoryPopup(game.getPlayerView());
        }
    }
}
