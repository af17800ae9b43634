/*
 * Bridges gdx-pay callbacks to PurchaseManager: only purchase, cancel and error events are
 * forwarded, while install and restore events are dropped.
 */
package lv.telvarel.game.battle.support;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

class PurchaseEventAdapter implements PurchaseObserver {
    final PurchaseManager owner;

    PurchaseEventAdapter(PurchaseManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleInstall() {
    }

    @Override
    public void handleInstallError(Throwable e) {
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
    }

    @Override
    public void handleRestoreError(Throwable e) {
    }

    /**
     * A purchased transaction for any other product id, or one that is not purchased, is ignored
     * without telling the owner.
     */
    @Override
    public void handlePurchase(Transaction transaction) {
        if (transaction.isPurchased() && PurchaseManager.REMOVE_ADS_PRODUCT_ID.equals(transaction.getIdentifier())) {
            owner.onPurchaseSuccess();
        }
    }

    /**
     * Cancel and error are forwarded without checking which product they concern.
     */
    @Override
    public void handlePurchaseCanceled() {
        owner.onPurchaseCanceled();
    }

    @Override
    public void handlePurchaseError(Throwable e) {
        owner.onPurchaseFailure();
    }
}
