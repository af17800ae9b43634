/*
 * Unit tests for AdsManager.shouldShowAd and showAd. GameApp and GamePreferences are set up by
 * hand, and GameServices is mocked. An ad needs all of these: a level mode of ten (nine is
 * refused), no ad-free flag, a configured interval and a ready interstitial. The screen count kept
 * in preferences then decides when the ad is due.
 */
package lv.telvarel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

import lv.telvarel.game.actions.GamePreferences;
import lv.telvarel.game.battle.support.AdsManager;
import lv.telvarel.game.board2.Board;

public class AdsManagerTest {

    private GameServices services;
    private Board level;

    @Before
    public void setUp() {
        GdxTestSupport.init();
        // Clearing the stored preferences gives every test a screen count of zero and no ad-free
        // flag.
        Gdx.app.getPreferences("flagman-preferences").clear();
        GameApp app = new GameApp();
        app.preferences = new GamePreferences();
        GameApp.instance = app;
        services = Mockito.mock(GameServices.class);
        // With an interval of 2, the first screen raises the count to 1 and returns false. The
        // second reaches 2 and returns true.
        Mockito.when(services.getConfigValue("show_ads_every_screen")).thenReturn(2L);
        Mockito.when(services.isInterstitialReady()).thenReturn(true);
        GameApp.setServices(services);
        level = Mockito.mock(Board.class);
        Mockito.when(level.getMode()).thenReturn(10);
    }

    @Test
    public void adComesOnceTheScreenCountReachesTheConfiguredValue() {
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
        assertTrue(AdsManager.getInstance().shouldShowAd(level));
    }

    @Test
    public void noAdBeforeLevelTen() {
        Mockito.when(level.getMode()).thenReturn(9);
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
        // Below level ten the count is not raised at all, so it is still zero after two calls.
        assertEquals(0, GameApp.getPreferences().getScreenCount());
    }

    @Test
    public void noAdAfterTheNoAdsPurchase() {
        GameApp.getPreferences().setAdFree();
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
    }

    @Test
    public void noAdWithoutTheConfigValue() {
        // With no interval configured, two screens in a row still give no ad.
        Mockito.when(services.getConfigValue("show_ads_every_screen")).thenReturn(null);
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
    }

    @Test
    public void noAdWhileNoInterstitialIsReady() {
        Mockito.when(services.isInterstitialReady()).thenReturn(false);
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
        assertFalse(AdsManager.getInstance().shouldShowAd(level));
    }

    @Test
    public void showAdResetsTheScreenCount() {
        // One counted screen sets the count to 1, so the reset to zero below can be observed.
        AdsManager.getInstance().shouldShowAd(level);
        AdsManager.getInstance().showAd();
        Mockito.verify(services).showInterstitial();
        assertEquals(0, GameApp.getPreferences().getScreenCount());
    }
}
