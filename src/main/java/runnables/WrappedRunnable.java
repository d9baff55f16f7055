/*
 * run only delegates; kind is stored for readers and never consulted here.
 */
package runnables;

/**
 * Runs the wrapped runnable; kind tells where it was wrapped.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
