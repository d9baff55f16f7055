/*
 * Has a single method, so a lambda returning a Lifecycle can serve as host.
 */
package activity;

import androidx.lifecycle.Lifecycle;

/**
 * Owns a lifecycle that observers are added to.
 */
public interface LifecycleHost {
    Lifecycle getLifecycle();
}
