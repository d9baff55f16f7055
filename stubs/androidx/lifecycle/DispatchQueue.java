// Stand-in for androidx.lifecycle's DispatchQueue: a is the posted step that queues a runnable.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public class DispatchQueue {
    public final Queue<Runnable> queue = new ArrayDeque<>();

    public static void a(DispatchQueue dispatchQueue, Runnable runnable) {
        // Only appends, so nothing queued here ever runs; in androidx the enqueue step also drains
        // the queue right after adding.
        dispatchQueue.queue.add(runnable);
    }
}
