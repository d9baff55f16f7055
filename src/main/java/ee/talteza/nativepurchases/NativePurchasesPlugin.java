/*
 * Two plugin methods each start one Play Billing request on a newly built client kept in
 * billingClient; the completion ends that client through finishQuery. f settles a consume: it ends
 * the client, logs the token and response code, then resolves on OK or rejects with the debug
 * message.
 */
package ee.talteza.nativepurchases;

import android.util.Log;

import app.bridge.CompositeCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.List;

/**
 * Google Play purchases. Each call opens its own billing client, and the callback that settles the
 * call ends it.
 */
@CapacitorPlugin(name = "NativePurchases")
public class NativePurchasesPlugin extends Plugin {
    // The client of the query or consume in flight; null once its callback has ended it.
    BillingClient billingClient;

    @PluginMethod
    public void getProduct(PluginCall call) {
        String productIdentifier = call.getString("productIdentifier", null);
        // Defaults to INAPP when productType is absent; the listener receives the same type.
        String productType = call.getString("productType", BillingClient.ProductType.INAPP);
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productIdentifier).setProductType(productType).build();
        // Assigned before the query, since its answer may arrive (and end the client) at once.
        billingClient = BillingClient.newBuilder(getContext()).build();
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(List.of(product)).build(),
                new SingleProductDetailsListener(this, call, productType));
    }

    @PluginMethod
    public void consumePurchase(PluginCall call) {
        String purchaseToken = call.getString("purchaseToken", null);
        // Rejected before any client is built, so nothing needs ending on this path.
        if (purchaseToken == null) {
            call.reject("purchaseToken is required");
            return;
        }
        billingClient = BillingClient.newBuilder(getContext()).build();
        // CompositeCallback kind 0 receives the plugin and the call for the consume's completion.
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), new CompositeCallback(0, this, call));
    }

    /**
     * A second call finds null and does nothing, so only the first ends the connection.
     */
    public static void finishQuery(NativePurchasesPlugin plugin) {
        if (plugin.billingClient != null) {
            plugin.billingClient.endConnection();
            plugin.billingClient = null;
        }
    }

    public static void f(NativePurchasesPlugin plugin, PluginCall call, BillingResult billingResult, String purchaseToken) {
        // Ended before the call is settled, so the client is released on the OK branch and the
        // failure branch alike.
        finishQuery(plugin);
        Log.d("NativePurchases", "Consume " + purchaseToken + ": " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            call.resolve();
        } else {
            call.reject(billingResult.getDebugMessage());
        }
    }
}
