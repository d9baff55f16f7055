/*
 * Launches MainActivity and calls three plugins through its Bridge, checking the answers they give
 * with no loaded ad, no token and no order.
 */
package com.brirador.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Each plugin answers by name; none of these calls starts the ad SDK.
    @Test
    public void start() throws Throwable {
        Bridge b = Robolectric.setupActivity(MainActivity.class).getBridge();
        // No interstitial is loaded, so the call resolves with shown false.
        assertEquals("{\"shown\":false}", b.callPluginMethod("PangleAdPlugin", "showInterstitial", new JSObject()).resolved.toString());
        assertEquals("purchaseToken is required", b.callPluginMethod("NativePurchases", "consumePurchase", new JSObject()).rejected);
        // Pay answers later, so the loop polls up to 200 rounds of 10 ms, idling the main looper,
        // until the call rejects.
        PluginCall c = b.callPluginMethod("AlipayPlugin", "pay", new JSObject());
        for (int i = 0; i < 200 && c.rejected == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("orderInfo is empty", c.rejected);
    }
}
