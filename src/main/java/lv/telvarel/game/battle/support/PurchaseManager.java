/*
 * Sets up gdx-pay for the single remove-ads product and turns store results, relayed by
 * PurchaseEventAdapter, into preferences, dialogs and analytics. Construction installs the store
 * only when a platform manager exists, purchaseNoAds depends on that install, and
 * onPurchaseSuccess records the ad-free state in preferences.
 */
package lv.telvarel.game.battle.support;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseSystem;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.network.Token;
import lv.telvarel.game.network.TokenHolder;

public class PurchaseManager implements Token {
    /**
     * Also matched against transaction ids in PurchaseEventAdapter, so the offer, the purchase
     * request and the success check all rely on this one value.
     */
    public static String REMOVE_ADS_PRODUCT_ID = "remove_ads_3";
    static Double PRICE = 2D;
    private TokenHolder listeners;

    public PurchaseManager() {
        PurchaseSystem.onAppRestarted();
        listeners = new TokenHolder();
        listeners.setToken(this);
        // Without a manager nothing is installed, and purchaseNoAds falls through to its failure
        // dialog.
        if (PurchaseSystem.hasManager()) {
            PurchaseManagerConfig config = new PurchaseManagerConfig();
            config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(REMOVE_ADS_PRODUCT_ID));
            config.addStoreParam("GooglePlay", "YOUR_GOOGLE_PLAY_KEY");
            config.addStoreParam("AppleiOS", "any random key");
            PurchaseSystem.install(new PurchaseEventAdapter(this), config);
        }
    }

    /**
     * Preferences are saved after setAdFree, and PRICE is reported with a quantity of 1.
     */
    final void onPurchaseSuccess() {
        GameApp.instance.getPreferences().setAdFree();
        GameApp.instance.showDialog("Payment successful", "Now you can skip any level and no more ads!");
        GameApp.getServices().trackEvent("Purchase", REMOVE_ADS_PRODUCT_ID, "");
        GameApp.instance.getPreferences().save();
        GameApp.getServices().trackPurchase(REMOVE_ADS_PRODUCT_ID, PRICE, 1);
    }

    final void onPurchaseFailure() {
        GameApp.instance.showDialog("Payment unsuccessful",
                "We could not process your payment. Please, try again later.");
        GameApp.getServices().trackEvent("Payment", "Failure", "");
    }

    final void onPurchaseCanceled() {
        GameApp.getServices().trackEvent("Payment", "Canceled", "");
    }

    public void purchaseNoAds() {
        if (PurchaseSystem.installed()) {
            GameApp.getServices().trackEvent("Payment", "Request", "");
            PurchaseSystem.purchase(REMOVE_ADS_PRODUCT_ID);
        } else {
            GameApp.instance.showDialog("Payment unsuccessful", "Could not process the payment");
        }
    }
}
