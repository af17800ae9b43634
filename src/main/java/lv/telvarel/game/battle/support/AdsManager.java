/*
 * Singleton that rations interstitial ads: shouldShowAd counts screens and reports when the
 * remotely configured threshold is met, and showAd shows the ad and resets that count.
 */
package lv.telvarel.game.battle.support;

import lv.telvarel.game.ActionCallback;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

public class AdsManager implements ActionCallback {
    static final AdsManager INSTANCE = new AdsManager();

    private AdsManager() {
    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
    }

    /**
     * Each call on a non-ad-free board with mode 10 or more bumps the screen count, even when it
     * returns false; with show_ads_every_screen at 3, the third such call returns true if an
     * interstitial is ready, and a missing config value means false.
     */
    public boolean shouldShowAd(Board b) {
        boolean shouldShow = false;
        if (!GameApp.instance.getPreferences().isAdFree() && b.getMode() >= 10) {
            GameApp.instance.getPreferences().incrementScreenCount();
            Long everyScreen = GameApp.getServices().getConfigValue("show_ads_every_screen");
            if (everyScreen != null && GameApp.instance.getPreferences().getScreenCount() >= everyScreen
                    && GameApp.getServices().isInterstitialReady()) {
                shouldShow = true;
            }
        }
        return shouldShow;
    }

    /**
     * The count resets only when an ad is actually shown, so an interstitial that is not ready
     * leaves it high and the next check can pass again.
     */
    public void showAd() {
        if (GameApp.getServices().isInterstitialReady()) {
            GameApp.getServices().trackEvent("Ads", "ShowAdMob", "");
            GameApp.getServices().showInterstitial();
            GameApp.instance.getPreferences().resetScreenCount();
            GameApp.instance.getPreferences().incrementAdsShown();
        }
    }
}
