/*
 * Exercises PangleAdPlugin through the bridge of a launched MainActivity. It initializes the
 * plugin, then loads and shows banner, interstitial, rewarded and splash ads. Each step checks the
 * resolved JSON, the views added to the window's decor view and the events the bridge records.
 * Most calls go through call, which idles the main looper so posted work finishes before the
 * result is read.
 */
package com.brirador.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The plugin's SDK flags are static and outlive each test: aInit runs first, the rest initialize again.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PangleAdPluginTest {
    Activity a;
    Bridge b;

    /**
     * Returns "null" if the call has not resolved.
     */
    String call(String m, String json) throws Throwable {
        PluginCall c = b.callPluginMethod("PangleAdPlugin", m, new JSObject(json));
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(c.resolved);
    }

    void start() throws Throwable {
        MainActivity m = Robolectric.setupActivity(MainActivity.class);
        a = m;
        b = m.getBridge();
    }

    ViewGroup decor() { return (ViewGroup) a.getWindow().getDecorView(); }

    /**
     * The last decor child is where the plugin adds its ad container.
     */
    ViewGroup last() { return (ViewGroup) decor().getChildAt(decor().getChildCount() - 1); }

    @Test
    public void aInit() throws Throwable {
        start();
        // Loading before initialize resolves with loaded false.
        assertEquals("{\"loaded\":false}", call("loadInterstitial", "{\"adId\":\"i\"}"));
        // Not idled: the app id is set at once, but the start flag is set only after the main
        // looper runs.
        b.callPluginMethod("PangleAdPlugin", "initialize", new JSObject());
        assertEquals(a.getString(R.string.pangle_app_id), TTAdSdk.config.appId);
        // init done, start not yet reported
        assertEquals("{\"loaded\":false}", b.callPluginMethod("PangleAdPlugin", "loadRewarded", new JSObject("{\"adId\":\"r\"}")).resolved.toString());
        // Running the posted start sets started, after which loads succeed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TTAdSdk.started);
        assertEquals("{\"loaded\":true}", call("loadInterstitial", "{\"adId\":\"i\"}"));
    }

    @Test
    public void banner() throws Throwable {
        start();
        call("initialize", "{}");
        assertEquals("{\"shown\":true}", call("showBanner", "{\"adId\":\"b\"}"));
        ViewGroup box = last();
        // The banner box sits at the bottom of the decor view, with the ad as its only child.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) box.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(1, box.getChildCount());
        // Showing fires one bannerSizeChanged event with a size of 600 by 90.
        assertEquals("[bannerSizeChanged {\"width\":600,\"height\":90}]", b.events.toString());
        call("hideBanner", "{}");
        // hideBanner empties the box but keeps it attached; removeBanner then detaches it.
        assertEquals(0, box.getChildCount());
        call("removeBanner", "{}");
        assertNull(box.getParent());
        // removed while a load is pending: the late ad is not shown
        PluginCall late = b.callPluginMethod("PangleAdPlugin", "showBanner", new JSObject("{\"adId\":\"b\"}"));
        call("removeBanner", "{}");
        assertEquals("{\"shown\":false}", String.valueOf(late.resolved));
    }

    @Test
    public void interstitial() throws Throwable {
        start();
        call("initialize", "{}");
        assertEquals("{\"loaded\":true}", call("loadInterstitial", "{\"adId\":\"i\"}"));
        assertEquals("{\"shown\":true}", call("showInterstitial", "{}"));
        // A loaded interstitial serves one show; the second show has nothing to display.
        assertEquals("{\"shown\":false}", call("showInterstitial", "{}"));
    }

    @Test
    public void rewarded() throws Throwable {
        start();
        call("initialize", "{}");
        assertEquals("{\"loaded\":true}", call("loadRewarded", "{\"adId\":\"r\",\"userId\":\"u\",\"rewardAmount\":5}"));
        // The show resolves with rewarded false; the reward arrives as true in the
        // onRewardedFinished event instead.
        assertEquals("{\"shown\":true,\"rewarded\":false}", call("showRewarded", "{}"));
        assertEquals("[onRewardedFinished {\"rewarded\":true}]", b.events.toString());
    }

    @Test
    public void splash() throws Throwable {
        start();
        call("initialize", "{}");
        assertEquals("{\"shown\":false}", call("showSplash", "{\"adId\":\"\"}"));
        assertEquals("{\"shown\":false}", call("showSplash", "{\"adId\":\"TODO x\"}"));
        int n = decor().getChildCount();
        assertEquals("{\"shown\":true}", call("showSplash", "{\"adId\":\"s\"}"));
        assertEquals(n + 1, decor().getChildCount());
        // Clicking the splash view's first child removes the splash container and fires
        // onSplashDismissed with an empty payload.
        last().getChildAt(0).performClick();
        assertEquals(n, decor().getChildCount());
        assertEquals("[onSplashDismissed {}]", b.events.toString());
    }
}
