/*
 * Timer task that MultiplayerGame.onDraw schedules for 2 s later. It adds a draw popup given the
 * board's locked-ship count.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.e.c.c.popup.BasePopup;

class DrawTransitionTask extends Timer.Task {
    final MultiplayerGame game;

    DrawTransitionTask(MultiplayerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.getPlayerView().addActor(BasePopup.createDrawPopup(game.getPlayerView(), game.getBoard().getBoard().countLockedShips()));
    }
}
