/*
 * Calls NativePurchasesPlugin and AlipayPlugin through the bridge, with BillingClient's products
 * and purchases set up by static adders. getProduct turns micro prices into decimals and picks a
 * subscription offer. consumePurchase removes an owned purchase. PurchaseStateResolver maps a flag
 * and a purchase to a state code. setUp resets the static billing state before each test so
 * products and purchases never carry over between tests.
 */
package ee.talteza.nativepurchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.brirador.app.MainActivity;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativePurchasesPluginTest {
    private Bridge bridge;

    @Before
    public void setUp() {
        // Reset before launching, so the plugin starts against empty billing data.
        BillingClient.reset();
        bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
    }

    private PluginCall call(String plugin, String method, String json) throws Throwable {
        return bridge.callPluginMethod(plugin, method, new JSObject(json));
    }

    private static ProductDetails.SubscriptionOfferDetails offer(String plan, ProductDetails.PricingPhase... phases) {
        // Offer ids follow the plan: plan "monthly" gives offer id monthly-offer and token
        // monthly-token.
        return new ProductDetails.SubscriptionOfferDetails(plan, plan + "-offer", plan + "-token", new ProductDetails.PricingPhases(List.of(phases)));
    }

    @Test
    public void productDetails() throws Throwable {
        BillingClient.addProduct(new ProductDetails("coins", "inapp", "Coins", "100 coins",
                new ProductDetails.OneTimePurchaseOfferDetails(1990000, "$1.99", "USD"), null));
        BillingClient.addProduct(new ProductDetails("vip", "subs", "VIP", "Monthly", null,
                List.of(offer("empty"), offer("monthly", new ProductDetails.PricingPhase(4990000, "$4.99", "USD")))));
        BillingClient.addProduct(new ProductDetails("none", "subs", "None", "", null, List.of()));
        BillingClient.addProduct(new ProductDetails("flat", "subs", "Flat", "", null, List.of(offer("empty"))));

        // 1990000 micros divided by a million gives price 1.99.
        assertEquals("{\"product\":{\"title\":\"Coins\",\"description\":\"100 coins\",\"identifier\":\"coins\",\"price\":1.99,"
                + "\"priceString\":\"$1.99\",\"currencyCode\":\"USD\",\"isFamilyShareable\":false}}",
                call("NativePurchases", "getProduct", "{\"productIdentifier\":\"coins\"}").resolved.toString());
        JSObject sub = (JSObject) call("NativePurchases", "getProduct", "{\"productIdentifier\":\"vip\",\"productType\":\"subs\"}").resolved.get("product");
        // The "empty" offer has no phases and is skipped. The product id becomes planIdentifier,
        // the plan id becomes identifier, and the price comes from 4990000 micros.
        assertEquals("vip monthly monthly-token monthly-offer 4.99", sub.get("planIdentifier") + " " + sub.get("identifier") + " "
                + sub.get("offerToken") + " " + sub.get("offerId") + " " + sub.get("price"));
        // Without productType only inapp products are searched, so the subscription vip is not
        // found.
        assertEquals("Product not found", call("NativePurchases", "getProduct", "{\"productIdentifier\":\"vip\"}").rejected);
        assertEquals("No subscription offers found for product: none",
                call("NativePurchases", "getProduct", "{\"productIdentifier\":\"none\",\"productType\":\"subs\"}").rejected);
        // none has no offers, and flat has offers but no phases; each rejects with its own
        // message.
        assertEquals("No pricing phases found for product: flat",
                call("NativePurchases", "getProduct", "{\"productIdentifier\":\"flat\",\"productType\":\"subs\"}").rejected);
        // These getProduct calls leave the plugin's billingClient field null.
        assertNull(((NativePurchasesPlugin) bridge.getPlugin("NativePurchases")).billingClient);
    }

    @Test
    public void consume() throws Throwable {
        assertEquals("Item not owned: no purchase with token t1",
                call("NativePurchases", "consumePurchase", "{\"purchaseToken\":\"t1\"}").rejected);
        BillingClient.addPurchase(new Purchase("t1", Purchase.PurchaseState.PURCHASED, false));
        assertEquals("{}", call("NativePurchases", "consumePurchase", "{\"purchaseToken\":\"t1\"}").resolved.toString());
        // The first consume removed the purchase, so the same token is no longer owned.
        assertEquals("Item not owned: no purchase with token t1",
                call("NativePurchases", "consumePurchase", "{\"purchaseToken\":\"t1\"}").rejected);
    }

    @Test
    public void purchaseState() {
        // The result is 1 when the flag is true and the purchase is PURCHASED with true. It is 2
        // when the flag and that boolean are both false. It is 3 when the flag is false but the
        // boolean true, and also for PENDING.
        assertEquals(1, PurchaseStateResolver.resolve(true, new Purchase("a", Purchase.PurchaseState.PURCHASED, true)));
        assertEquals(2, PurchaseStateResolver.resolve(false, new Purchase("b", Purchase.PurchaseState.PURCHASED, false)));
        assertEquals(3, PurchaseStateResolver.resolve(false, new Purchase("c", Purchase.PurchaseState.PURCHASED, true)));
        assertEquals(3, PurchaseStateResolver.resolve(true, new Purchase("d", Purchase.PurchaseState.PENDING, false)));
    }

    @Test
    public void alipay() throws Throwable {
        // Both calls are made before waiting; the loop runs until both have answered or 200 rounds
        // of 10 ms pass.
        PluginCall paid = call("AlipayPlugin", "pay", "{\"orderInfo\":\"app_id=1&out_trade_no=42\"}");
        PluginCall failed = call("AlipayPlugin", "pay", "{}");
        for (int i = 0; i < 200 && (paid.resolved == null || failed.rejected == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // resultStatus is 6001, and result carries the out_trade_no, 42.
        assertEquals("6001 42", paid.resolved.get("resultStatus") + " " + paid.resolved.get("result"));
        assertEquals("orderInfo is empty", failed.rejected);
    }
}
