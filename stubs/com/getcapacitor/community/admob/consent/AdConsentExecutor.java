// Stand-in for the AdMob Capacitor plugin's consent executor: settles consent calls with the
// consent status it keeps, or rejects with the consent error.
package com.getcapacitor.community.admob.consent;

import android.app.Activity;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import consent.ConsentError;

public class AdConsentExecutor {
    public String status = "UNKNOWN";

    // Consent information was updated.
    public static void a(AdConsentExecutor executor, PluginCall call) {
        call.resolve(new JSObject().put("status", executor.status));
    }

    // The consent form closed.
    public static void b(AdConsentExecutor executor, PluginCall call, ConsentError error) {
        if (error != null) {
            call.reject(error.message);
            return;
        }
        executor.status = "OBTAINED";
        a(executor, call);
    }

    // The consent form is to be shown on the activity; there is no form SDK here.
    public static void d(Activity activity, PluginCall call) {
        call.resolve(new JSObject().put("activity", activity.getLocalClassName()));
    }

    // Consent information failed to update.
    public static void e(PluginCall call, ConsentError error) {
        call.reject(error.message);
    }
}
