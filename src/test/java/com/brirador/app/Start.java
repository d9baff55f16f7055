/*
 * Waits on each call by idling the main looper, prints its result, and prints every bridge event
 * once all calls are done.
 */
package com.brirador.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity and makes each call in -Dcalls ("Plugin.method {json}", split
 * by ";") through the bridge, printing what JS receives. Run: mvn -q test -Dtest=Start -Dcalls=...
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Throwable {
        Bridge bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        // An unset property gives one blank entry, which is skipped.
        for (String line : System.getProperty("calls", "").split(";")) {
            if (line.isBlank()) {
                continue;
            }
            // Splits at the first whitespace; a call without JSON gets {}.
            String[] parts = line.trim().split("\\s+", 2);
            // The name needs a dot, or name[1] throws.
            String[] name = parts[0].split("\\.");
            PluginCall call = bridge.callPluginMethod(name[0], name[1], new JSObject(parts.length > 1 ? parts[1] : "{}"));
            // Waits at most 50 rounds of 20 ms, about a second; a call still open after that
            // prints "resolve null".
            for (int i = 0; i < 50 && call.resolved == null && call.rejected == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // One more idle runs any work posted during the last sleep.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(parts[0] + " -> " + (call.rejected != null ? "reject " + call.rejected : "resolve " + call.resolved));
        }
        for (String event : bridge.events) {
            System.out.println("event " + event);
        }
    }
}
