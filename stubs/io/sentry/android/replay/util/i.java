// Stand-in for Sentry's labelled replay task (obfuscated name i).
package io.sentry.android.replay.util;

public class i implements Runnable {
    public final String a;
    private final Runnable task;

    public i(String a, Runnable task) {
        this.a = a;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
