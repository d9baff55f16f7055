// Stand-in for the Sentry Capacitor plugin: applies JS calls and options to the scope and options.
package io.sentry.capacitor;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.e_2;
import io.sentry.j5_2;
import io.sentry.protocol.i0_2;
import io.sentry.z0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class SentryCapacitor extends Plugin {
    public static void c(PluginCall call, z0_2 scope) {
        i0_2 user = new i0_2();
        user.a = call.getString("email", null);
        user.b = call.getString("id", null);
        user.c = call.getString("username", null);
        user.d = call.getString("ip_address", null);
        scope.user = user;
        call.resolve();
    }

    public static void d(PluginCall call, z0_2 scope) {
        e_2 breadcrumb = new e_2();
        breadcrumb.d = call.getString("message", null);
        breadcrumb.g = call.getString("category", null);
        breadcrumb.e = call.getString("type", null);
        String level = call.getString("level", null);
        if (level != null) {
            breadcrumb.i = j5_2.valueOf(level.toUpperCase(Locale.ROOT));
        }
        breadcrumb.f.putAll(toMap(call.getData().optJSONObject("data")));
        scope.breadcrumbs.add(breadcrumb);
        call.resolve();
    }

    public static void g(PluginCall call, z0_2 scope) {
        scope.tags.put(call.getString("key", null), call.getString("value", null));
        call.resolve();
    }

    public static void h(PluginCall call, z0_2 scope) {
        scope.extras.put(call.getString("key", null), call.getData().opt("value"));
        call.resolve();
    }

    public static void i(PluginCall call, z0_2 scope) {
        scope.contexts.put(call.getString("key", null), toMap(call.getData().optJSONObject("value")));
        call.resolve();
    }

    public static void f(SentryCapacitor plugin, JSObject jsOptions, SentryAndroidOptions options) {
        options.setDsn(jsOptions.optString("dsn", options.getDsn()));
        options.setRelease(jsOptions.optString("release", options.getRelease()));
        options.setEnvironment(jsOptions.optString("environment", options.getEnvironment()));
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.opt(key));
            }
        }
        return map;
    }
}
