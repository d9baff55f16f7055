/*
 * getInstance lazily creates one instance under the class lock. Its executor posts each runnable
 * to a main-looper Handler, so work runs later, in posting order, on the main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The shared task executor; delegate is itself unless replaced, and executor runs on the main thread.
 */
public final class TaskExecutor {
    private static TaskExecutor instance;
    public TaskExecutor delegate = this;
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }
}
