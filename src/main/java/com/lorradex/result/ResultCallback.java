/*
 * The two outcomes of an action, each handed a reward map.
 */
package com.lorradex.result;

import java.util.Map;

public interface ResultCallback {
    void onSuccess(Map<String, Object> reward);

    void onFailure(Map<String, Object> reward);
}
