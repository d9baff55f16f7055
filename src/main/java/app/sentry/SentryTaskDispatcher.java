/*
 * Acts as a multi-purpose callback object whose behaviour is chosen by the kind code fixed at
 * construction. queryPlatformInfo, e and g branch on that code; apply, b, a, d and f behave the
 * same for every kind. apply reads the distinct transport contexts that still have events from a
 * SQLite database. queryPlatformInfo looks up package, application or label data for the running
 * app, and e creates fresh default objects such as options, a random 16-character id, a daemon
 * timer or a zeroed client-report counter map. The only state is the immutable kind, so an
 * instance can be shared and its methods called in any order.
 */
package app.sentry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Base64;

import androidx.core.app.FrameMetricsAggregator;

import checks.ParameterChecks;

import contexts.ContextBuilder;

import database.DatabaseFunction;

import defaults.DefaultValues;

import flags.PackageFlags;

import io.sentry.DataCategory;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.clientreport.ClientReportKey;
import io.sentry.clientreport.DiscardReason;
import io.sentry.g4_2;
import io.sentry.j4;
import io.sentry.protocol.v_2;
import io.sentry.t3;
import io.sentry.t6_2;
import io.sentry.transport.f_2;
import io.sentry.util.d_2;
import io.sentry.util.h_2;
import io.sentry.util.i;
import io.sentry.util.l_2;
import io.sentry.v1_2;
import io.sentry.x3;
import io.sentry.z0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import priority.PriorityCodes;

import transport.ContextFactory;

public final class SentryTaskDispatcher implements
        v1_2, d_2, t3, f_2, g4_2, x3, DatabaseFunction {

    // Selects which of the callbacks below this instance performs
    public final int kind;

    public SentryTaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(t6_2 value) {
    }

    /**
     * Expects a SQLiteDatabase and returns a list of built transport contexts, one per distinct
     * context row; the list is empty when no rows match.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // The join with events together with DISTINCT keeps only contexts that at least one event
        // refers to, listing each once even if many events point to it.
        Cursor query = db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        // The finally block closes the cursor even when decoding or build throws, so the cursor is
        // never left open.
        try {
            ArrayList contexts = new ArrayList();
            while (query.moveToNext()) {
                ContextBuilder builder = ContextFactory.newBuilder();
                builder.setBackendName(query.getString(1));
                builder.priority = PriorityCodes.fromCode(query.getInt(2));
                String extras = query.getString(3);
                // Extras are stored as Base64 text; a NULL column stays null rather than becoming
                // an empty array.
                builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                contexts.add(builder.build());
            }
            return contexts;
        } finally {
            query.close();
        }
    }

    @Override
    public long b() {
        // Uptime is monotonic and does not jump with wall-clock changes, which suits measuring
        // intervals but not absolute timestamps.
        return SystemClock.uptimeMillis();
    }

    /**
     * Every branch swallows any Throwable and yields null, so callers must handle null instead of
     * catching exceptions.
     */
    public Object queryPlatformInfo(Context context) {
        switch (kind) {
            case 12:
                try {
                    return context.getPackageManager().getPackageInfo(
                            context.getPackageName(), PackageFlags.packageInfoFlags());
                } catch (Throwable th) {
                    return null;
                }
            case 13:
                try {
                    return context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0);
                } catch (Throwable th) {
                    return null;
                }
            case 14:
                String result = null;
                try {
                    // Label lookup order is the label resource when labelRes is non-zero, then the
                    // non-localized label, then the package manager's label.
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    if (labelRes == 0) {
                        CharSequence label = applicationInfo.nonLocalizedLabel;
                        if (label != null) {
                            result = label.toString();
                        } else {
                            CharSequence applicationLabel = context
                                    .getPackageManager().getApplicationLabel(
                                            applicationInfo);
                            result = applicationLabel.toString();
                        }
                    } else {
                        result = context.getString(labelRes);
                    }
                } catch (Throwable th) {
                }
                // Stays null if any step above threw.
                return result;
            case 15:
                try {
                    return context.getPackageManager().getApplicationInfo(
                            context.getPackageName(), PackageFlags.applicationInfoFlags());
                } catch (Throwable th) {
                    return null;
                }
            default:
                // GET_META_DATA makes the returned ApplicationInfo carry the manifest meta-data
                // bundle.
                try {
                    return context.getPackageManager().getApplicationInfo(
                            context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (Throwable th) {
                    return null;
                }
        }
    }

    @Override
    public void d(SentryOptions options) {
        // Throws ClassCastException when given options that are not SentryAndroidOptions.
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) options;
    }

    @Override
    public Object e() {
        switch (kind) {
            case 5:
                return SentryOptions.empty();
            case 7:
                return new j4();
            case 8:
                // Builds a 16-character id from 8 random bytes
                byte[] bytes = new byte[8];
                h_2 generator = i.a();
                generator.b(bytes);
                long id = 0;
                // Keeps the low four bits of byte 6 and forces its high four bits to 0100, for
                // example 0xAB becomes 0x4B.
                bytes[6] = (byte) ((bytes[6] & 15) | 64);
                // Packs the eight bytes big-endian into one long, so bytes[0] ends up in the top
                // eight bits.
                for (int index = 0; index < 8; index++) {
                    id = (id << 8) | (bytes[index] & 255);
                }
                char[] chars = new char[16];
                l_2.a(chars, id);
                return new String(chars);
            case 10:
                return new FrameMetricsAggregator();
            case 17:
                // A daemon timer thread does not keep the process alive on its own.
                return new Timer(true);
            case 23:
                // Holds one zeroed counter for every pair of discard reason and data category.
                ConcurrentHashMap counts = new ConcurrentHashMap();
                for (DiscardReason reason : DiscardReason.values()) {
                    for (DataCategory category : DataCategory.values()) {
                        counts.put(new ClientReportKey(reason.getReason(), category
                                .getCategory()), new AtomicLong(0L));
                    }
                }
                // The map's keys cannot change, but each AtomicLong value can still be incremented
                // in place.
                return Collections.unmodifiableMap(counts);
            default:
                return DefaultValues.newDefault();
        }
    }

    @Override
    public Object f() {
        return null;
    }

    @Override
    public void g(z0_2 target) {
        switch (kind) {
            case 21:
                // Fails fast on a null target before it is dereferenced.
                ParameterChecks.checkNotNull(target, "it");
                target.n(v_2.b);
                return;
            case 22:
                target.t();
                return;
            default:
                target.O(new com.getcapacitor.plugin.c_2(target, 15));
                return;
        }
    }
}
