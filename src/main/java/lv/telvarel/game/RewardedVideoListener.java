/*
 * Callback for a rewarded video: reward earned, or video dismissed.
 */
package lv.telvarel.game;

public interface RewardedVideoListener {
    void onRewardEarned();

    void onRewardDismissed();
}
