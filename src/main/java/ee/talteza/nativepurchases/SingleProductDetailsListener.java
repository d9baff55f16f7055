/*
 * Handles the Play Billing response to a single-product details query and turns the first returned
 * product into a JSObject for the plugin call. The productType chosen when the query was made
 * decides the branch: "inapp" reads the one-time offer, and any other value is treated as a
 * subscription. Each return path calls NativePurchasesPlugin.finishQuery before it rejects or
 * resolves the call, so the plugin's query bookkeeping ends whatever the outcome.
 */
package ee.talteza.nativepurchases;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.util.Iterator;
import java.util.List;

public final class SingleProductDetailsListener implements ProductDetailsResponseListener {
    public final NativePurchasesPlugin plugin;
    public final PluginCall call;
    public final String productType;

    /**
     * Keeps the plugin, the pending call and the product type the query was issued with, for use
     * when the response arrives.
     */
    public SingleProductDetailsListener(final NativePurchasesPlugin plugin, final PluginCall call, final String productType) {
        this.plugin = plugin;
        this.call = call;
        this.productType = productType;
    }

    @Override
    public void onProductDetailsResponse(final BillingResult billingResult, final QueryProductDetailsResult queryResult) {
        // The billing response code is only logged; success or rejection depends solely on what
        // the returned list contains.
        List<ProductDetails> productDetailsList = queryResult.getProductDetailsList();
        Log.d("NativePurchases", "onProductDetailsResponse() called for single product query");
        Log.d("NativePurchases", "Query result: " + billingResult.getResponseCode() + " - " + billingResult.getDebugMessage());
        Log.d("NativePurchases", "Product details count: " + productDetailsList.size());
        if (productDetailsList.isEmpty()) {
            Log.d("NativePurchases", "No product found in query");
            Log.d("NativePurchases", "This usually means:");
            Log.d("NativePurchases", "1. Product doesn't exist in Google Play Console");
            Log.d("NativePurchases", "2. Product is not published/active");
            Log.d("NativePurchases", "3. App is not properly configured for the product type");
            Log.d("NativePurchases", "4. Wrong product ID or type");
            NativePurchasesPlugin.finishQuery(this.plugin);
            this.call.reject("Product not found");
            return;
        }
        // When several products come back, only the first is used.
        ProductDetails productDetails = productDetailsList.get(0);
        Log.d("NativePurchases", "Processing product details: " + productDetails.getProductId());
        JSObject productObject = new JSObject();
        productObject.put("title", productDetails.getName());
        productObject.put("description", productDetails.getDescription());
        Log.d("NativePurchases", "Product title: " + productDetails.getName());
        Log.d("NativePurchases", "Product description: " + productDetails.getDescription());
        // Plain string comparison, so a value such as "subs" or any misspelling takes the
        // subscription branch.
        if (!this.productType.equals("inapp")) {
            Log.d("NativePurchases", "Processing as subscription product");
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
            if (subscriptionOfferDetails == null || subscriptionOfferDetails.isEmpty()) {
                Log.w("NativePurchases", "No subscription offer details found for product: " + productDetails.getProductId());
                NativePurchasesPlugin.finishQuery(this.plugin);
                this.call.reject("No subscription offers found for product: " + productDetails.getProductId());
                return;
            }
            // Pick the first offer that has at least one pricing phase
            Iterator<ProductDetails.SubscriptionOfferDetails> iterator = subscriptionOfferDetails.iterator();
            ProductDetails.SubscriptionOfferDetails selectedOffer = null;
            while (true) {
                if (iterator.hasNext()) {
                    ProductDetails.SubscriptionOfferDetails next = iterator.next();
                    if (next.getPricingPhases() != null && !next.getPricingPhases().getPricingPhaseList().isEmpty()) {
                        selectedOffer = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (selectedOffer == null) {
                Log.w("NativePurchases", "No offers with pricing phases found for product: " + productDetails.getProductId());
                NativePurchasesPlugin.finishQuery(this.plugin);
                this.call.reject("No pricing phases found for product: " + productDetails.getProductId());
                return;
            }
            // Index 0 is valid here because the loop above accepted only offers with a non-empty
            // phase list.
            ProductDetails.PricingPhase pricingPhase = selectedOffer.getPricingPhases().getPricingPhaseList().get(0);
            productObject.put("planIdentifier", productDetails.getProductId());
            productObject.put("identifier", selectedOffer.getBasePlanId());
            productObject.put("offerToken", selectedOffer.getOfferToken());
            productObject.put("offerId", selectedOffer.getOfferId());
            double priceMicrosValue = pricingPhase.getPriceAmountMicros();
            // Converts micros to currency units, for example 4990000 micros becomes 4.99.
            double price = priceMicrosValue / 1000000.0;
            productObject.put("price", price);
            productObject.put("priceString", pricingPhase.getFormattedPrice());
            productObject.put("currencyCode", pricingPhase.getPriceCurrencyCode());
            Log.d("NativePurchases", "Plan identifier: " + productDetails.getProductId());
            Log.d("NativePurchases", "Base plan ID: " + selectedOffer.getBasePlanId());
            Log.d("NativePurchases", "Offer token: " + selectedOffer.getOfferToken());
            Log.d("NativePurchases", "Price: " + price);
            Log.d("NativePurchases", "Formatted price: " + pricingPhase.getFormattedPrice());
            Log.d("NativePurchases", "Currency: " + pricingPhase.getPriceCurrencyCode());
        } else {
            Log.d("NativePurchases", "Processing as in-app product");
            productObject.put("identifier", productDetails.getProductId());
            // A product queried as "inapp" without one-time offer details is rejected rather than
            // returned without a price.
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTimePurchaseOfferDetails == null) {
                Log.w("NativePurchases", "No one-time purchase offer details found for product: " + productDetails.getProductId());
                NativePurchasesPlugin.finishQuery(this.plugin);
                this.call.reject("No one-time purchase offer details found for product: " + productDetails.getProductId());
                return;
            }
            double priceMicrosValue = oneTimePurchaseOfferDetails.getPriceAmountMicros();
            // Converted the same way as subscription prices, for example 990000 micros gives 0.99.
            double inAppPrice = priceMicrosValue / 1000000.0;
            productObject.put("price", inAppPrice);
            productObject.put("priceString", oneTimePurchaseOfferDetails.getFormattedPrice());
            productObject.put("currencyCode", oneTimePurchaseOfferDetails.getPriceCurrencyCode());
            Log.d("NativePurchases", "Price: " + inAppPrice);
            Log.d("NativePurchases", "Formatted price: " + oneTimePurchaseOfferDetails.getFormattedPrice());
            Log.d("NativePurchases", "Currency: " + oneTimePurchaseOfferDetails.getPriceCurrencyCode());
        }
        // Always false here, whatever the product type.
        productObject.put("isFamilyShareable", false);
        JSObject responseObject = new JSObject();
        responseObject.put("product", productObject);
        Log.d("NativePurchases", "Returning single product");
        // finishQuery runs before resolve, matching the order on each rejection path.
        NativePurchasesPlugin.finishQuery(this.plugin);
        this.call.resolve(responseObject);
    }
}
