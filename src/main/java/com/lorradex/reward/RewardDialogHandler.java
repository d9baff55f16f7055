/*
 * Handles action ids 0, 1, 175 and 191 by triggering a dialog, ignoring the data map and passing
 * the reward map to the result callback.
 */
package com.lorradex.reward;

import com.lorradex.action.ActionHandler;
import com.lorradex.dialog.DialogCallback;
import com.lorradex.inject.InjectField;
import com.lorradex.inject.InjectTarget;
import com.lorradex.registry.ActionIds;
import com.lorradex.result.ResultCallback;

import java.util.Map;

/**
 * Runs the injected reward dialog callback. Reports failure when none is set.
 */
@InjectTarget
@ActionIds(ids = {0, 1, 175, 191})
public class RewardDialogHandler implements ActionHandler {

    @InjectField(key = "reward_dialog_callback")
    public DialogCallback dialogCallback;

    @Override
    public boolean handle(Map<String, Object> data, final Map<String, Object> reward, ResultCallback callback) {
        // Both paths return true, so success or failure reaches the caller only through the
        // callback.
        if (dialogCallback == null) {
            callback.onFailure(reward);
            return true;
        }

        // Success is reported only after invoke returns; an exception from invoke skips both
        // callbacks.
        dialogCallback.invoke();
        callback.onSuccess(reward);
        return true;
    }
}
