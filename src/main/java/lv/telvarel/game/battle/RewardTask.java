/*
 * Timer task that shows an ad when AdsManager says one is due for the controller's level;
 * otherwise it does nothing.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.battle.support.AdsManager;

class RewardTask extends Timer.Task {
    final BattleController game;

    RewardTask(BattleController game) {
        this.game = game;
    }

    @Override
    public void run() {
        if(AdsManager.getInstance().shouldShowAd(game.level)){
            AdsManager.getInstance().showAd();
        }
    }
}
