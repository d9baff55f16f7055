/*
 * CancellableTask compares against this constant by identity to detect a missing result.
 */
package suspension;

/**
 * Returned by a call that has suspended: its result comes later.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
