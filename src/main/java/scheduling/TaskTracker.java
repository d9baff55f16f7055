/*
 * execute counts up, then passes the task to the executor wrapped as TaskRunnable kind 9;
 * finishTask counts down.
 */
package scheduling;

import app.bridge.TaskRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands tasks on to an executor and counts each one until it finishes.
 */
public final class TaskTracker implements Executor {
    private final Executor executor;
    public final AtomicInteger running = new AtomicInteger();

    public TaskTracker(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        // Incremented before the handoff, so a task that finishes at once cannot push the count
        // below zero.
        running.incrementAndGet();
        executor.execute(new TaskRunnable(9, this, task));
    }

    public void finishTask() {
        running.decrementAndGet();
    }
}
