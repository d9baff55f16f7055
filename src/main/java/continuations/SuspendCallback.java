/*
 * One method takes both outcomes, so receivers check for Exception.
 */
package continuations;

/**
 * Receives a suspended call's result, or the Exception it failed with.
 */
public interface SuspendCallback {
    void resumeWith(Object result);
}
