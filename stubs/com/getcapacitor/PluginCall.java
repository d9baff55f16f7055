// Stand-in for Capacitor's PluginCall: one call from JS, its arguments and what it was settled with.
package com.getcapacitor;

public class PluginCall {
    private final JSObject data;
    // What JS receives: the resolved object, or the reject message.
    public JSObject resolved;
    public String rejected;

    public PluginCall(JSObject data) {
        this.data = data;
    }

    public JSObject getData() {
        return data;
    }

    public String getString(String name, String defaultValue) {
        Object value = data.opt(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public Integer getInt(String name, Integer defaultValue) {
        Object value = data.opt(name);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public void resolve() {
        resolve(new JSObject());
    }

    /**
     * Only stores the result, as reject only stores its message; Capacitor's PluginCall sends both
     * back to the web view.
     */
    public void resolve(JSObject result) {
        resolved = result;
    }

    public void reject(String message) {
        rejected = message;
    }
}
