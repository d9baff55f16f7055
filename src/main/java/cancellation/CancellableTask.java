/*
 * Passes one value between a producer and a suspending caller, whichever acts first. If the value
 * arrives before getResult, resumeWith stores it. If it arrives after getResult has returned the
 * marker, resumeWith forwards it to the continuation. Both methods lock the task, so each value
 * takes exactly one path. ContinuationReceiver is one producer.
 */
package cancellation;

import continuations.SuspendCallback;

import suspension.SuspendState;

/**
 * A suspending call's one result. getResult gives the result if it came already; otherwise the
 * suspension marker, and the result goes on to the continuation when it comes. A failure is an
 * Exception result.
 */
public final class CancellableTask {
    public final int resumeMode;
    private final SuspendCallback continuation;
    private Object result = SuspendState.COROUTINE_SUSPENDED;
    /**
     * Set only when getResult finds no result yet; from then on resumeWith forwards instead of
     * storing.
     */
    private boolean suspended;

    public CancellableTask(int resumeMode, Object continuation) {
        this.resumeMode = resumeMode;
        this.continuation = (SuspendCallback) continuation;
    }

    // There is no parent job here to attach cancellation to.
    public void initCancellability() {
    }

    public synchronized Object getResult() {
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            suspended = true;
        } else if (result instanceof Exception) {
            // Checked exceptions are wrapped in IllegalStateException; runtime ones are rethrown
            // unchanged.
            throw result instanceof RuntimeException ? (RuntimeException) result : new IllegalStateException((Exception) result);
        }
        return result;
    }

    public synchronized void resumeWith(Object value) {
        if (suspended) {
            continuation.resumeWith(value);
        } else {
            result = value;
        }
    }
}
