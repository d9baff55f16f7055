package ee.talteza.nativepurchases;

import com.android.billingclient.api.Purchase;

/**
 * Resolves the state of a single Google Play {@link Purchase}.
 */
public abstract class PurchaseStateResolver {

    /**
     * Returns 1 for a purchased item when {@code pendingFlagEnabled} is set, 2 for a purchased
     * item that is not yet acknowledged, and 3 otherwise.
     */
    public static int resolve(boolean pendingFlagEnabled, Purchase purchase) {
        // Any state other than PURCHASED, such as pending, always returns 3, whatever the flag is.
        // An acknowledged purchase with the flag off also returns 3.
        int purchaseState = purchase.getPurchaseState();
        if (purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (pendingFlagEnabled) {
                return 1;
            }
            if (!purchase.isAcknowledged()) {
                return 2;
            }
        }
        return 3;
    }
}
