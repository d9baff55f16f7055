// Stand-in for Capacitor's Plugin base class: the bridge gives it its activity and passes on its events.
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;

public class Plugin {
    protected Bridge bridge;

    public void load() {
    }

    public Context getContext() {
        return bridge.getActivity();
    }

    public Activity getActivity() {
        return bridge.getActivity();
    }

    protected void notifyListeners(String eventName, JSObject data) {
        // Recorded as text, while Capacitor sends the event to the web view's listeners.
        bridge.events.add(eventName + " " + data);
    }
}
