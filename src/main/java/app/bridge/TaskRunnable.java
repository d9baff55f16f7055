/*
 * Runs one of many deferred tasks chosen by a type code and uses the two stored arguments, so
 * callers can post work to a handler or executor without a dedicated Runnable class. The tasks
 * forward to ad, payment, Cordova and Sentry integration code, push breadcrumbs, users and trace
 * ids into the native scope, write scope values to cache files, and finish a scheduled job.
 * Several cases catch failures and log them through a Sentry logger, so run() does not throw for
 * those cases. Each case casts first and second to fixed types, so the type code and the argument
 * pairing must match.
 */
package app.bridge;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.Choreographer;

import androidx.lifecycle.DispatchQueue;

import activity.LifecycleClient;
import activity.LifecycleHost;

import com.getcapacitor.PluginCall;
import com.getcapacitor.community.admob.banner.BannerExecutor;
import com.getcapacitor.community.admob.consent.AdConsentExecutor;
import com.getcapacitor.community.admob.interstitial.AdInterstitialExecutor;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.brirador.app.AlipayPlugin;

import common.Utils;

import fonts.TypefaceCallbackHandler;

import io.sentry.ILogger;
import io.sentry.a4;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.f0_2;
import io.sentry.android.replay.util.h_2;
import io.sentry.android.replay.util.i;
import io.sentry.cache.g_2;
import io.sentry.e1_2;
import io.sentry.e_2;
import io.sentry.i1_2;
import io.sentry.j5_2;
import io.sentry.j6_2;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.v_2;
import io.sentry.s_2;
import io.sentry.v6;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.cordova.i0_2;

import replaytasks.PreviousReplayFinalizer;

import scheduling.TaskTracker;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs on the two stored arguments.
    public final int type;
    /**
     * Cast per case; for type 7 it holds the Exception while second holds the PluginCall, the
     * reverse of the other plugin cases.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AdConsentExecutor.d((Activity) this.first, (PluginCall) this.second);
                return;
            case 1:
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            // Registers a c_2 observer, built with code 1 from the client and host, on the host's
            // lifecycle.
            case 2:
                LifecycleHost host = (LifecycleHost) this.first;
                final LifecycleClient client = (LifecycleClient) this.second;
                host.getLifecycle().addObserver(new androidx.lifecycle.c_2(1, client, host));
                return;
            case 3:
                BannerExecutor.d((BannerExecutor) this.first, (PluginCall) this.second);
                return;
            case 4:
                AdInterstitialExecutor.b((AdInterstitialExecutor) this.first, (PluginCall) this.second);
                return;
            case 5:
                MockCordovaWebViewImpl.CapacitorEvalBridgeMode.a((MockCordovaWebViewImpl.CapacitorEvalBridgeMode) this.first, (i0_2) this.second);
                return;
            // Types 6 and 7 pass a payment result map or an exception to the payment plugin
            // together with the stored call.
            case 6:
                AlipayPlugin.onPayResult((Map) this.first, (PluginCall) this.second);
                return;
            case 7:
                AlipayPlugin.onPayError((PluginCall) this.second, (Exception) this.first);
                return;
            case 8:
                com.hihonor.ads.identifier.b_2.a((com.hihonor.ads.identifier.b_2) this.first, (IBinder) this.second);
                return;
            // finishTask runs in finally, so the tracker hears the task ended even when the task
            // throws; that exception still propagates from run().
            case 9:
                TaskTracker taskTracker = (TaskTracker) this.first;
                Runnable task = (Runnable) this.second;
                taskTracker.getClass();
                try {
                    task.run();
                    return;
                } finally {
                    taskTracker.finishTask();
                }
            case 10:
                // Passes the options' shutdown timeout in milliseconds to a on the e1_2 argument.
                a4 optionsHolder = (a4) this.first;
                ((e1_2) this.second).a(optionsHolder.getOptions().getShutdownTimeoutMillis());
                return;
            // The two i1_2 values come from the second constructor below, which stores them as
            // first and second.
            case 11:
                ActivityLifecycleIntegration.g((i1_2) this.first, (i1_2) this.second);
                return;
            // Runs e(options) under the lock from anrIntegration.c only while flag b is unset, and
            // closes the lock on both paths. If the body throws, a close failure is attached as
            // suppressed and the original error is rethrown, as try-with-resources would do.
            case 12:
                AnrIntegration anrIntegration = (AnrIntegration) this.first;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.second;
                s_2 lock = anrIntegration.c.a();
                try {
                    if (!anrIntegration.b) {
                        anrIntegration.e(sentryAndroidOptions);
                    }
                } catch (Throwable error) {
                    try {
                        lock.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                lock.close();
                return;
            case 13:
                ((f0_2) this.first).f((ILogger) this.second);
                return;
            case 14:
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) this.first;
                io.sentry.android.core.anr.d_2 profileManager = (io.sentry.android.core.anr.d_2) this.second;
                anrProfilingIntegration.getClass();
                // A null profile manager makes this a no-op; an IOException while closing is
                // logged as a warning instead of being thrown.
                if (profileManager != null) {
                    try {
                        profileManager.close();
                        return;
                    } catch (IOException e) {
                        anrProfilingIntegration.i_2.m(j5_2.WARNING, "Failed to close AnrProfileManager");
                        return;
                    }
                }
                return;
            case 15:
                io.sentry.android.core.internal.util.r_2 collector = (io.sentry.android.core.internal.util.r_2) this.first;
                ILogger logger = (ILogger) this.second;
                // Choreographer.getInstance() throws on a thread without a Looper, so this case
                // needs a looper thread; on failure j keeps its previous value and the error is
                // logged.
                try {
                    collector.j = Choreographer.getInstance();
                } catch (Throwable error) {
                    logger.i(j5_2.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", error);
                }
                return;
            case 16:
                io.sentry.android.ndk.d_2 scopeObserver = (io.sentry.android.ndk.d_2) this.first;
                e_2 breadcrumb = (e_2) this.second;
                j6_2 options = scopeObserver.a;
                j5_2 level = breadcrumb.i;
                String data = null;
                // Lowercasing with Locale.ROOT turns ERROR into error whatever the device locale;
                // a missing level is sent as null.
                String levelName = level != null ? level.name().toLowerCase(Locale.ROOT) : null;
                String timestamp = Utils.formatDate(breadcrumb.b());
                // Empty breadcrumb data is sent as null; a serialization failure is logged and the
                // breadcrumb is still forwarded with null data.
                try {
                    ConcurrentHashMap breadcrumbData = breadcrumb.f;
                    data = breadcrumbData.isEmpty() ? null : options.getSerializer().a(breadcrumbData);
                } catch (Throwable error) {
                    options.getLogger().g(j5_2.ERROR, error, "Breadcrumb data is not serializable.");
                }
                NativeScope nativeScope = scopeObserver.b;
                String message = breadcrumb.d;
                String category = breadcrumb.g;
                String breadcrumbType = breadcrumb.e;
                nativeScope.getClass();
                // Arguments follow the native order: level, message, category, type, timestamp,
                // data.
                NativeScope.nativeAddBreadcrumb(levelName, message, category, breadcrumbType, timestamp, data);
                return;
            case 17:
                io.sentry.android.ndk.d_2 userScopeObserver = (io.sentry.android.ndk.d_2) this.first;
                io.sentry.protocol.i0_2 user = (io.sentry.protocol.i0_2) this.second;
                NativeScope nativeScope2 = userScopeObserver.b;
                // A null user clears the native user; otherwise id, email, IP address and username
                // are passed in that order.
                if (user == null) {
                    nativeScope2.getClass();
                    NativeScope.nativeRemoveUser();
                    return;
                }
                String id = user.b;
                String email = user.a;
                String ipAddress = user.d;
                String username = user.c;
                nativeScope2.getClass();
                NativeScope.nativeSetUser(id, email, ipAddress, username);
                return;
            case 18:
                io.sentry.android.ndk.d_2 traceScopeObserver = (io.sentry.android.ndk.d_2) this.first;
                v6 spanContext = (v6) this.second;
                // Copies the span context's trace id and span id as strings into the native scope.
                NativeScope nativeScope3 = traceScopeObserver.b;
                String traceId = spanContext.a_5.toString();
                String spanId = spanContext.b.toString();
                nativeScope3.getClass();
                NativeScope.nativeSetTrace(traceId, spanId);
                return;
            case 19:
                Utils.deleteFile((File) this.first);
                ((io.sentry.android.replay.capture.f_2) this.second).k(-1);
                return;
            case 20:
                PreviousReplayFinalizer finalizer = (PreviousReplayFinalizer) this.first;
                j6_2 replayOptions = (j6_2) this.second;
                // Any Throwable from finalizing the previous replay is caught and logged as an
                // error.
                try {
                    finalizer.run();
                    return;
                } catch (Throwable error) {
                    replayOptions.getLogger().i(j5_2.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", error);
                    return;
                }
            case 21:
                Runnable replayTask = (Runnable) this.first;
                h_2 replayExecutor = (h_2) this.second;
                try {
                    replayTask.run();
                    return;
                } catch (Throwable error) {
                    // The message names the task only when it is an i instance, using its a field;
                    // any other task gets an empty suffix.
                    replayExecutor.b.getLogger().i(j5_2.ERROR, "Failed to execute task " + (replayTask instanceof i ? ((i) replayTask).a : ""), error);
                    return;
                }
            case 22:
                g_2 userCache = (g_2) this.first;
                io.sentry.protocol.i0_2 cachedUser = (io.sentry.protocol.i0_2) this.second;
                // A null user goes to k with user.json and any other user goes to p with the same
                // file name. Type 26 treats transaction.json the same way, while types 25 and 27
                // always call p.
                if (cachedUser == null) {
                    userCache.k("user.json");
                    return;
                } else {
                    userCache.p(cachedUser, "user.json");
                    return;
                }
            case 23:
                g_2 breadcrumbCache = (g_2) this.first;
                e_2 addedBreadcrumb = (e_2) this.second;
                // Adds the breadcrumb to the queue from b.a(); an IOException is logged instead of
                // thrown.
                try {
                    ((io.sentry.cache.tape.g_2) breadcrumbCache.b.a()).g(addedBreadcrumb);
                    return;
                } catch (IOException e) {
                    breadcrumbCache.a.getLogger().i(j5_2.ERROR, "Failed to add breadcrumb to file queue", e);
                    return;
                }
            case 24:
                g_2 serializationCache = (g_2) this.first;
                Runnable serializationTask = (Runnable) this.second;
                // Any Throwable from the serialization task is caught and logged.
                try {
                    serializationTask.run();
                    return;
                } catch (Throwable error) {
                    serializationCache.a.getLogger().i(j5_2.ERROR, "Serialization task failed", error);
                    return;
                }
            case 25:
                g_2 replayCache = (g_2) this.first;
                v_2 replayId = (v_2) this.second;
                replayCache.p(replayId, "replay.json");
                return;
            case 26:
                g_2 transactionCache = (g_2) this.first;
                String transaction = (String) this.second;
                if (transaction == null) {
                    transactionCache.k("transaction.json");
                    return;
                } else {
                    transactionCache.p(transaction, "transaction.json");
                    return;
                }
            case 27:
                g_2 contextsCache = (g_2) this.first;
                io.sentry.protocol.c_2 contexts = (io.sentry.protocol.c_2) this.second;
                contextsCache.p(contexts, "contexts.json");
                return;
            case 28:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // Passing false tells the job scheduler the job is done and needs no rescheduling.
                jobService.jobFinished(jobParameters, false);
                return;
            // Any value not matched above delivers the typeface to the handler.
            default:
                ((TypefaceCallbackHandler) this.first).onTypefaceReady((Typeface) this.second);
                return;
        }
    }

    /**
     * Sets up type 7 with the error as first and the call as second, matching the casts in case 7.
     */
    public TaskRunnable(PluginCall call, Exception error) {
        this.type = 7;
        this.second = call;
        this.first = error;
    }

    /**
     * Sets up type 11 with the two i1_2 values as first and second.
     */
    public TaskRunnable(ActivityLifecycleIntegration integration, i1_2 first, i1_2 second) {
        this.type = 11;
        this.first = first;
        this.second = second;
    }
}
