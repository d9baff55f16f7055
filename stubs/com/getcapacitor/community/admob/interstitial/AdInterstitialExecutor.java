// Stand-in for the AdMob Capacitor plugin's interstitial executor: shows a loaded ad once.
package com.getcapacitor.community.admob.interstitial;

import com.getcapacitor.PluginCall;

public class AdInterstitialExecutor {
    public boolean loaded;

    public static void b(AdInterstitialExecutor executor, PluginCall call) {
        if (!executor.loaded) {
            call.reject("No interstitial loaded");
            return;
        }
        executor.loaded = false;
        call.resolve();
    }
}
