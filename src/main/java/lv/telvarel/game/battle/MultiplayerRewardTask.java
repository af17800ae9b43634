/*
 * Timer task that MultiplayerGame.onGameEnd schedules for 3.5 s after a win. It shows an ad only
 * when AdsManager says one is due for the game's level.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.battle.support.AdsManager;

class MultiplayerRewardTask extends Timer.Task {
    final MultiplayerGame game;

    MultiplayerRewardTask(MultiplayerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if(AdsManager.getInstance().shouldShowAd(game.level)){
            AdsManager.getInstance().showAd();
        }
    }
}
