// Stand-in for the Pangle (CSJ) ad SDK's entry point: init keeps the config, start reports on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    // Public so a test can read or reset the SDK's state.
    public static TTAdConfig config;
    public static boolean started;

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        boolean ok = config != null && config.appId != null && !config.appId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                started = true;
                callback.success();
            } else {
                callback.fail(-1, "init needs an app id");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return TTAdNative::new;
    }
}
