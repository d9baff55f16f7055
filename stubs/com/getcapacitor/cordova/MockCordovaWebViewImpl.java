// Stand-in for Capacitor's Cordova web view: its eval bridge mode keeps the messages it is to send.
package com.getcapacitor.cordova;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.i0_2;

public class MockCordovaWebViewImpl {
    public static class CapacitorEvalBridgeMode {
        public final List<i0_2> sent = new ArrayList<>();

        public static void a(CapacitorEvalBridgeMode mode, i0_2 message) {
            mode.sent.add(message);
        }
    }
}
