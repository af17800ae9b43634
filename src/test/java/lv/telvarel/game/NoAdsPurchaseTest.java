/*
 * Checks that asking to buy the no-ads item, with a mocked GameServices and no store behind it,
 * does not mark the game ad-free and does not track a payment request.
 */
package lv.telvarel.game;

import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Gdx;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

import de.talvevex.gdxdialogs.core.GDXDialogsSystem;
import lv.telvarel.game.actions.GamePreferences;
import lv.telvarel.game.battle.support.PurchaseManager;

public class NoAdsPurchaseTest {

    private GameServices services;

    @Before
    public void setUp() throws Exception {
        GdxTestSupport.init();
        Gdx.app.getPreferences("flagman-preferences").clear();
        GameApp app = new GameApp();
        app.preferences = new GamePreferences();
        // GameApp keeps its dialogs in a private field, so reflection sets it. On the headless
        // backend, GDXDialogs hands out the fallback button dialog, which shows nothing.
        Field dialogs = GameApp.class.getDeclaredField("dialogs");
        dialogs.setAccessible(true);
        dialogs.set(app, GDXDialogsSystem.install());
        GameApp.instance = app;
        services = Mockito.mock(GameServices.class);
        GameApp.setServices(services);
    }

    @Test
    public void purchaseWithoutAStoreStaysUnpaid() {
        new PurchaseManager().purchaseNoAds();
        assertFalse(GameApp.getPreferences().isAdFree());
        Mockito.verify(services, Mockito.never()).trackEvent("Payment", "Request", "");
    }
}
