package lv.telvarel.game.e.c.c.popup;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.RewardedVideoListener;

class RewardCallbackImpl implements RewardedVideoListener {
    final RewardedSkipListener listener;

    RewardCallbackImpl(RewardedSkipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRewardEarned() {
        // A video skip is counted on every earned reward, but tracking happens only when preferences
        // lack level mode + 1.
        GameApp.instance.getPreferences().registerVideoSkip();
        if (!GameApp.instance.getPreferences().isLevelUnlocked(listener.level.getMode() + 1)) {
            GameApp.instance.getTracker().saveProgress(listener.level, 0);
        }
        GameApp.instance.getScreenFactory().getCurrentScreen().nextLevel();
    }

    /**
     * Dismissing without a reward leaves preferences and the current level untouched.
     */
    @Override
    public void onRewardDismissed() {

    }
}
