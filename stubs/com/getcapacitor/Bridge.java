// Stand-in for Capacitor's Bridge: creates the registered plugins and calls their methods by name,
// as the web view would, keeping each event that JS would receive.
package com.getcapacitor;

import android.app.Activity;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bridge {
    private final Activity activity;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    // Each event as "name {data}", in the order notified.
    public final List<String> events = new ArrayList<>();

    public Bridge(Activity activity, List<Class<? extends Plugin>> pluginClasses) {
        this.activity = activity;
        for (Class<? extends Plugin> pluginClass : pluginClasses) {
            try {
                Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
                plugin.bridge = this;
                plugin.load();
                plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create plugin " + pluginClass.getName(), e);
            }
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public Plugin getPlugin(String pluginName) {
        return plugins.get(pluginName);
    }

    public PluginCall callPluginMethod(String pluginName, String methodName, JSObject data) throws Throwable {
        Plugin plugin = plugins.get(pluginName);
        if (plugin == null) {
            throw new IllegalArgumentException("No plugin " + pluginName);
        }
        Method method = plugin.getClass().getMethod(methodName, PluginCall.class);
        if (!method.isAnnotationPresent(PluginMethod.class)) {
            throw new IllegalArgumentException("No plugin method " + pluginName + "." + methodName);
        }
        PluginCall call = new PluginCall(data);
        try {
            // Runs the method on the calling thread, while Capacitor queues plugin calls on its
            // own plugin thread.
            method.invoke(plugin, call);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return call;
    }
}
