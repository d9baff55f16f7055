/*
 * The boolean handle returns is what ActionRegistry.dispatch gives its caller.
 */
package com.lorradex.action;

import com.lorradex.result.ResultCallback;

import java.util.Map;

/**
 * Handles an action by id; the outcome reaches the caller through the callback.
 */
public interface ActionHandler {
    boolean handle(Map<String, Object> data, Map<String, Object> reward, ResultCallback callback);
}
