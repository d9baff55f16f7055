package app.measurement;

import java.util.concurrent.Executor;

import tasks.TaskExecutor;

/**
 * Executor with a mode fixed at construction.
 */
public final class DirectOrMainExecutor implements Executor {
    // 0 runs the task on the calling thread; any other value hands it to the shared task executor.
    public final int mode;

    public DirectOrMainExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // In mode 0 the task runs before execute returns, and any exception it throws reaches the
        // caller of execute.
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                TaskExecutor.getInstance().delegate.executor.execute(runnable);
                return;
        }
    }
}
