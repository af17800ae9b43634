/*
 * Handles a click on the rewarded-video skip button. It starts the video, registers a callback for
 * its outcome and logs an analytics event. The level is kept so the callback can save progress for
 * it.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

class LoseRewardedListener extends ClickListener {
    final LosePopup2 popup;
    final Board level;
    LoseRewardedListener(LosePopup2 popup, Board level) {
        this.popup = popup;
        this.level = level;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.getServices().showRewardedVideo();
        // The adapter holds this listener so it can read level when the reward arrives.
        GameApp.getServices().setRewardedVideoListener(new RewardedCallbackAdapter(this));

        GameApp.getServices().trackEvent("UX", "SkipOnFailureWithVideo", "");
    }
}
