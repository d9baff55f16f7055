/*
 * A callback that takes no arguments and returns nothing.
 */
package com.lorradex.dialog;

public interface DialogCallback {
    void invoke();
}
