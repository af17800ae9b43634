/*
 * Timer task that ends a lost solo battle. It builds a lose popup from the controller's player
 * view and level and adds it to that view. It then saves the preferences so the result is stored.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.e.c.c.popup.BasePopup;
import lv.telvarel.game.e.c.c.popup.LosePopup2;

class DefeatTask extends Timer.Task {
    final BattleController game;

    DefeatTask(BattleController game) {
        this.game = game;
    }

    /**
     * Shows the lose popup for the current level, then saves preferences.
     */
    @Override
    public void run() {
        LosePopup2 popup = BasePopup.createLosePopup(game.getPlayerView(), game.getLevel());
        game.getPlayerView().addActor(popup);
        GameApp.instance.getPreferences().save();
    }
}
