/*
 * Checks ActionRegistry.dispatch, which maps an action code to a named dialog, reports the reward
 * through ResultCallback and returns whether the code was handled.
 */
package com.lorradex.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorradex.dialog.DialogCallback;
import com.lorradex.result.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ActionRegistryTest {
    private final List<String> log = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Map<String, Object> reward) {
            log.add("success " + reward);
        }

        @Override
        public void onFailure(Map<String, Object> reward) {
            log.add("failure " + reward);
        }
    };

    @Test
    public void dispatch() {
        DialogCallback dialog = () -> log.add("dialog");
        ActionRegistry registry = new ActionRegistry(Map.of("reward_dialog_callback", dialog));
        // Code 175 runs the reward_dialog_callback dialog, then calls onSuccess with the reward.
        assertTrue(registry.dispatch(175, Map.of(), Map.of("coins", 5), callback));
        assertEquals(List.of("dialog", "success {coins=5}"), log);

        log.clear();
        // Code 0 returns true yet calls onFailure with the reward. Code 2 returns false and calls
        // nothing; had it called onFailure, the log would also hold "failure {}".
        assertTrue(new ActionRegistry(Map.of()).dispatch(0, Map.of(), Map.of("coins", 5), callback));
        assertFalse(registry.dispatch(2, Map.of(), Map.of(), callback));
        assertEquals(List.of("failure {coins=5}"), log);
    }
}
