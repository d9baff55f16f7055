/*
 * Adapts OutcomeReceiver to CancellableTask. Results and errors both go through resumeWith, and an
 * error stays an Exception, so getResult rethrows it.
 */
package receivers;

import android.os.OutcomeReceiver;

import cancellation.CancellableTask;

/**
 * Resumes the task with a platform call's result or error.
 */
public final class ContinuationReceiver<R> implements OutcomeReceiver<R, Exception> {
    public final CancellableTask task;

    public ContinuationReceiver(CancellableTask task) {
        this.task = task;
    }

    @Override
    public void onResult(R result) {
        task.resumeWith(result);
    }

    @Override
    public void onError(Exception error) {
        task.resumeWith(error);
    }
}
