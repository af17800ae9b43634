// Stand-in for gdx-pay's static facade com.badlogic.gdx.pay.PurchaseSystem (not in gdx-pay-client 1.3.0); no store here.
package com.badlogic.gdx.pay;

/**
 * Holds the platform's PurchaseManager. No store is served here, so none is set unless a caller
 * (a test) sets one: hasManager() is false, installed() is false and a purchase stays unpaid.
 */
public final class PurchaseSystem {
    private static PurchaseManager manager;

    private PurchaseSystem() {
    }

    /** Sets the store's manager; only a test's own call does this here. */
    public static void setManager(PurchaseManager purchaseManager) {
        manager = purchaseManager;
    }

    public static boolean hasManager() {
        return manager != null;
    }

    /** At a fresh start an installed manager is disposed, so it is installed again. */
    public static void onAppRestarted() {
        if (manager != null && manager.installed()) {
            manager.dispose();
        }
    }

    /**
     * With no manager set this stub does nothing, unlike gdx-pay, which throws a RuntimeException.
     */
    public static void install(PurchaseObserver observer, PurchaseManagerConfig config) {
        if (manager != null) {
            manager.install(observer, config, true);
        }
    }

    public static boolean installed() {
        return manager != null && manager.installed();
    }

    public static void purchase(String identifier) {
        if (manager != null) {
            manager.purchase(identifier);
        }
    }
}
