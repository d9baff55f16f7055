// Stand-in for the Play Integrity Capacitor plugin's result handlers.
package com.mycompany.capacitor.play.integrity;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import integrity.IntegrityResult;

public class CapacitorPlayIntegrityPlugin {
    public static void c(PluginCall call, Exception error) {
        call.reject(error.getMessage());
    }

    public static void d(PluginCall call, IntegrityResult result) {
        call.resolve(new JSObject().put("token", result.token));
    }
}
