/*
 * Bridges the platform's attribution MeasurementManager to suspend-style calls. Each working
 * method wraps the caller's continuation in a CancellableTask. It then passes the platform a
 * DirectOrMainExecutor in mode 0, which runs the result callback on whatever thread the platform
 * uses, and a ContinuationReceiver that completes the task. Finally it returns either the
 * suspended marker or the finished result.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import cancellation.CancellableTask;
import continuations.SuspendCallback;
import nullsafety.NullChecks;
import receivers.ContinuationReceiver;
import results.UnitValue;
import suspension.SuspendState;

public final class MeasurementClient {
    public final MeasurementManager manager;

    /**
     * Looks up MeasurementManager by class from the given context, which must not be null.
     */
    public MeasurementClient(Context context) {
        NullChecks.checkParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        NullChecks.checkExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, SuspendCallback continuation) {
        CancellableTask task = new CancellableTask(1, io.sentry.config.a_2.A(continuation));
        // Cancellability is set up before the platform call, because with the direct executor the
        // receiver may complete the task before getResult runs.
        task.initCancellability();
        this.manager.registerSource(uri, inputEvent, new DirectOrMainExecutor(0), new ContinuationReceiver(task));
        Object result = task.getResult();
        // While pending, the suspended marker goes back to the caller; a finished registration
        // yields UnitValue.INSTANCE because it carries no value.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public Object registerTrigger(Uri uri, SuspendCallback continuation) {
        CancellableTask task = new CancellableTask(1, io.sentry.config.a_2.A(continuation));
        task.initCancellability();
        this.manager.registerTrigger(uri, new DirectOrMainExecutor(0), new ContinuationReceiver(task));
        Object result = task.getResult();
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public Object deleteRegistrations(DeletionRequestParams request, SuspendCallback continuation) {
        new CancellableTask(1, io.sentry.config.a_2.A(continuation)).initCancellability();
        PrivacyApiHelper.newDeletionRequestBuilder();
        // Always throws a NullPointerException.
        throw null;
    }

    public Object getMeasurementStatus(SuspendCallback continuation) {
        CancellableTask task = new CancellableTask(1, io.sentry.config.a_2.A(continuation));
        task.initCancellability();
        this.manager.getMeasurementApiStatus(new DirectOrMainExecutor(0), new ContinuationReceiver(task));
        // Unlike the register methods, this returns the result as is, so a synchronous completion
        // gives the caller the status value itself.
        return task.getResult();
    }

    public Object registerWebSources(WebSourceRequestParams request, SuspendCallback continuation) {
        new CancellableTask(1, io.sentry.config.a_2.A(continuation)).initCancellability();
        PrivacyApiHelper.noOpFirst();
        // Always throws a NullPointerException.
        throw null;
    }

    public Object registerWebTriggers(WebTriggerRequestParams request, SuspendCallback continuation) {
        new CancellableTask(1, io.sentry.config.a_2.A(continuation)).initCancellability();
        PrivacyApiHelper.noOpSecond();
        // Always throws a NullPointerException.
        throw null;
    }
}
