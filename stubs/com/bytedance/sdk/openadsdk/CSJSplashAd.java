// Stand-in for the Pangle (CSJ) ad SDK's CSJSplashAd: a solid placeholder view that closes when clicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private SplashAdListener listener;

    /**
     * There is no countdown, so this ad closes only when clicked, while the SDK's splash also
     * closes itself when its time runs out.
     */
    CSJSplashAd(Context context, AdSlot slot) {
        view = slot.placeholder(context, Color.BLUE);
        view.setOnClickListener(v -> {
            if (listener == null) return;
            listener.onSplashAdClick(this);
            listener.onSplashAdClose(this, 1); // 1: closed by a click
        });
    }

    public View getSplashView() { return view; }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }
}
