/*
 * The constructor stores the values map before registering RewardDialogHandler, because
 * registration injects from that map. register fills the fields first and maps ids second, so a
 * handler whose injection throws never enters the table. dispatch is a plain lookup.
 */
package com.lorradex.registry;

import com.lorradex.action.ActionHandler;
import com.lorradex.inject.InjectField;
import com.lorradex.inject.InjectTarget;
import com.lorradex.result.ResultCallback;
import com.lorradex.reward.RewardDialogHandler;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the app's action handlers under their @ActionIds, fills the @InjectField fields of
 * an @InjectTarget from the values given by key, and dispatches an action id to its handler.
 */
public final class ActionRegistry {
    private final Map<Integer, ActionHandler> handlers = new HashMap<>();
    private final Map<String, Object> values;

    public ActionRegistry(Map<String, Object> values) {
        this.values = values;
        register(new RewardDialogHandler());
    }

    public void register(ActionHandler handler) {
        Class<?> type = handler.getClass();
        if (type.isAnnotationPresent(InjectTarget.class)) {
            // getFields lists public fields only, inherited ones included.
            for (Field field : type.getFields()) {
                InjectField inject = field.getAnnotation(InjectField.class);
                // An absent key keeps the field's current value; a key mapped to null writes null.
                if (inject != null && values.containsKey(inject.key())) {
                    try {
                        field.set(handler, values.get(inject.key()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // With no ActionIds this throws NullPointerException after injection; an id already held
        // passes to this handler.
        for (int id : type.getAnnotation(ActionIds.class).ids()) {
            handlers.put(id, handler);
        }
    }

    /**
     * Returns false when no handler holds the id, else what the handler returns.
     */
    public boolean dispatch(int actionId, Map<String, Object> data, Map<String, Object> reward, ResultCallback callback) {
        ActionHandler handler = handlers.get(actionId);
        return handler != null && handler.handle(data, reward, callback);
    }
}
