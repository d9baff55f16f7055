// Stand-in for Play Billing's BillingClient: a plain store that holds only what a test adds, and
// answers each call synchronously on the calling thread.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    /**
     * Starts ready with no startConnection call, unlike Play Billing, where a new client is not
     * ready until its connection is set up.
     */
    private boolean ready = true;

    public static void addProduct(ProductDetails product) {
        products.add(product);
    }

    public static void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    public static void reset() {
        products.clear();
        purchases.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product wanted : params.productList) {
                for (ProductDetails product : products) {
                    if (product.getProductId().equals(wanted.productId) && product.getProductType().equals(wanted.productType)) {
                        found.add(product);
                    }
                }
            }
        }
        listener.onProductDetailsResponse(answer(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""),
                new QueryProductDetailsResult(found));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        BillingResult result;
        if (!ready) {
            result = answer(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client connection ended");
        } else if (purchases.removeIf(p -> p.getPurchaseToken().equals(token))) {
            result = answer(BillingResponseCode.OK, "");
        } else {
            result = answer(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned: no purchase with token " + token);
        }
        listener.onConsumeResponse(result, token);
    }

    private static BillingResult answer(int code, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(debugMessage).build();
    }

    public static final class Builder {
        /**
         * Builds with no purchases listener set, while Play Billing's build throws
         * IllegalArgumentException without one.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
