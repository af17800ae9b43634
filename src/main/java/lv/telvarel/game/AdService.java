package lv.telvarel.game;

/**
 * Interstitial and rewarded video ads, each with a load check beside its show call.
 */
public interface AdService {

    void showInterstitial();

    boolean isInterstitialLoaded();

    void showRewardedVideo();

    boolean isRewardedVideoLoaded();

    void addRewardedVideoListener(RewardedVideoListener listener);
}
