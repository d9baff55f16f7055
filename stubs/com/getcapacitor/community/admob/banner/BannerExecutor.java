// Stand-in for the AdMob Capacitor plugin's banner executor: hides its banner and settles the call.
package com.getcapacitor.community.admob.banner;

import com.getcapacitor.PluginCall;

public class BannerExecutor {
    public boolean visible = true;

    public static void d(BannerExecutor executor, PluginCall call) {
        executor.visible = false;
        call.resolve();
    }
}
