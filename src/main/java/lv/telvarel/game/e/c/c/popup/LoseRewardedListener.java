package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

/**
 * Skip by rewarded video. The outcome is handled by RewardedCallbackAdapter.
 */
class LoseRewardedListener extends f {
    final LosePopup2 popup;
    final Board item;
    LoseRewardedListener(LosePopup2 popup, Board item) {
        this.popup = popup;
        this.item = item;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        GameApp.getServices().showRewardedVideo();
        // Each tap registers a new adapter bound to this listener's board.
        GameApp.getServices().setRewardedVideoListener(new RewardedCallbackAdapter(this));

        GameApp.getServices().trackEvent("UX", "SkipOnFailureWithVideo", "");
    }
}
