/*
 * Handles PausePopup's rewarded skip button: it logs a UX event, asks the services to show a
 * rewarded video, and registers a RewardCallbackImpl holding this listener, which reads its level
 * field when the reward is earned.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

class RewardedSkipListener extends ClickListener {
    final PausePopup popup;
    final Board level;

    RewardedSkipListener(PausePopup popup, Board level) {
        this.popup = popup;
        this.level = level;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.getServices().trackEvent("UX", "SkipOnSettingsWithVideo", "");
        GameApp.getServices().showRewardedVideo();
        GameApp.getServices().setRewardedVideoListener(new RewardCallbackImpl(this));
    }
}
