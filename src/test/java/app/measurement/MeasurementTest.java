/*
 * Checks four small wrappers under Robolectric: MeasurementClient's adservices calls,
 * CancellableTask results handed over by ContinuationReceiver, PrivacyApiHelper's builder setters,
 * and executors that either run a task directly or post it to a Handler or an Executor.
 */
package app.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import app.executor.*;
import cancellation.CancellableTask;
import continuations.SuspendCallback;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import receivers.ContinuationReceiver;
import runnables.WrappedRunnable;
import suspension.SuspendState;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    // Robolectric's manager finds no adservices service: register throws, status gives 0 at once.
    @Test
    public void measurement() {
        List<Object> res = new ArrayList<>();
        MeasurementClient m = new MeasurementClient(RuntimeEnvironment.getApplication());
        assertEquals(0, m.getMeasurementStatus(res::add));
        Uri u = Uri.parse("https://a.test/r");
        assertThrows(IllegalStateException.class, () -> m.registerSource(u, null, res::add));
        assertThrows(IllegalStateException.class, () -> m.registerTrigger(u, res::add));
        // Neither the failed registrations nor the status call answer through the callback.
        assertTrue(res.isEmpty());
    }

    @Test
    public void task() {
        List<Object> res = new ArrayList<>();
        SuspendCallback cb = res::add;
        CancellableTask t = new CancellableTask(1, cb);
        // With nothing delivered yet, getResult returns the suspended marker, so the value must
        // reach the callback later.
        assertSame(SuspendState.COROUTINE_SUSPENDED, t.getResult());
        // A result that arrives after getResult goes straight to cb.
        new ContinuationReceiver<>(t).onResult("late");
        assertEquals(List.of("late"), res);
        CancellableTask e = new CancellableTask(1, cb);
        // An error delivered before getResult is rethrown by getResult.
        new ContinuationReceiver<>(e).onError(new IllegalStateException());
        assertThrows(IllegalStateException.class, e::getResult);
    }

    @Test
    public void privacy() {
        assertEquals("com.google.android.gms.ads", PrivacyApiHelper.withAdsSdkName(
                PrivacyApiHelper.createTopicsRequestBuilder()).build().getAdsSdkName());
        // Sets background activity start mode 1 on the options and returns them.
        assertEquals(1, PrivacyApiHelper.withBackgroundActivityStartMode(ActivityOptions.makeBasic())
                .getPendingIntentBackgroundActivityStartMode());
    }

    @Test
    public void executors() {
        int[] n = new int[3];
        Holder h = new Holder();
        // Mode 0 of HandlerExecutor posts to the Handler kept in h.third.
        h.third = new Handler(Looper.getMainLooper());
        new HandlerExecutor(h, 0).execute(() -> n[0]++);
        new DirectOrMainExecutor(0).execute(() -> n[1]++);
        new DirectOrMainExecutor(1).execute(() -> n[2]++);
        // Only DirectOrMainExecutor mode 0 runs at once; the other two tasks wait in the main
        // looper queue.
        assertArrayEquals(new int[] {0, 1, 0}, n);
        // Idling the main looper runs the posted tasks, so every counter reaches 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] {1, 1, 1}, n);
        List<Runnable> got = new ArrayList<>();
        Runnable r = () -> { };
        // Mode 1 treats its first argument as an Executor and hands it a WrappedRunnable that
        // keeps the original in runnable.
        new HandlerExecutor((Executor) got::add, 1).execute(r);
        assertSame(r, ((WrappedRunnable) got.get(0)).runnable);
    }
}
