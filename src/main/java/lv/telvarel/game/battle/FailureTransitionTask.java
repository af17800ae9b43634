/*
 * Timer task that MultiplayerGame.onFailure schedules for 2 s later. It plays the failure sound
 * and adds a simple lose popup to the player view.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.e.c.c.popup.BasePopup;
import lv.telvarel.game.e.c.c.popup.LosePopup;

class FailureTransitionTask extends Timer.Task {
    final MultiplayerGame game;

    FailureTransitionTask(MultiplayerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameApp.instance.getSoundManager().play("failure");
        LosePopup popup = BasePopup.createSimplePopup(game.getPlayerView());
        game.getPlayerView().addActor(popup);
    }
}
