/*
 * Adapts either a Handler held in a Holder or another Executor to the Executor interface, chosen
 * by mode.
 */
package app.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

import runnables.WrappedRunnable;

public final class HandlerExecutor implements Executor {
    // 0 posts to the holder's handler; any other value delegates to the wrapped executor.
    public final int mode;
    /**
     * A Holder whose third field is a Handler when mode is 0, otherwise an Executor.
     */
    public final Object target;

    public HandlerExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Handler) ((Holder) this.target).third).post(runnable);
                return;
            // Each runnable is wrapped in a WrappedRunnable with code 4 before the delegate sees
            // it.
            default:
                ((Executor) this.target).execute(new WrappedRunnable(runnable, 4));
                return;
        }
    }
}
