/*
 * Callback for the video started by LoseRewardedListener. On a reward it records a video skip,
 * saves progress for the level if mode + 1 is still locked, and moves to the next level. A
 * dismissal does nothing.
 */
package lv.telvarel.game.e.c.c.popup;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.RewardedVideoListener;

class RewardedCallbackAdapter implements RewardedVideoListener {
    final LoseRewardedListener parent;
    RewardedCallbackAdapter(LoseRewardedListener listener) { this.parent = listener; }

    @Override
    public void onRewardEarned() {

        GameApp.instance.getPreferences().registerVideoSkip();

        if (!GameApp.instance.getPreferences().isLevelUnlocked(parent.level.getMode() + 1)) {
            GameApp.instance.getTracker().saveProgress(parent.level, 0);
        }

        GameApp.instance.getScreenFactory().getCurrentScreen().nextLevel();
    }

    @Override
    public void onRewardDismissed() { }
}
