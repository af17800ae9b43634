/*
 * Interstitial and rewarded-video ads, each with a readiness check before showing.
 */
package lv.telvarel.game;

public interface AdService {

    void showInterstitial();

    boolean isInterstitialReady();

    void showRewardedVideo();

    boolean isRewardedVideoReady();

    void setRewardedVideoListener(RewardedVideoListener listener);
}
