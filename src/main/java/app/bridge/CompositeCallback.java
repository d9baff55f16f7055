/*
 * Packs many small callbacks into one class that stores a type code and two untyped arguments, and
 * each interface method casts them to what it needs. The database function loads a batch of stored
 * events, tops it up from the other priorities and merges in each event's metadata rows.
 * executeTask deletes uploaded events or records dropped counts. The other methods forward
 * consent, billing and Sentry calls, or fill trace baggage from a scope. Only b, executeTask and g
 * read type, so for the rest the caller must pair first and second with the interface the instance
 * is registered for.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.executor.Holder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.getcapacitor.community.admob.consent.AdConsentExecutor;

import consent.ConsentInfoSuccessListener;

import ee.talteza.nativepurchases.NativePurchasesPlugin;

import eventstore.DbFunction;
import eventstore.EventDatabase;
import eventstore.MetadataEntry;
import eventstore.StoreConfig;
import eventstore.StoredEvent;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.b2_2;
import io.sentry.c2_2;
import io.sentry.capacitor.SentryCapacitor;
import io.sentry.g4_2;
import io.sentry.j6_2;
import io.sentry.k1_2;
import io.sentry.l4;
import io.sentry.protocol.v_2;
import io.sentry.r6_2;
import io.sentry.s3;
import io.sentry.u3;
import io.sentry.v1_2;
import io.sentry.w5_2;
import io.sentry.x3;
import io.sentry.z0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import metrics.DropReason;

import priorities.EventPriority;

import sync.CriticalTask;

import transport.EventBuilder;
import transport.RequestContext;

import upload.EventUploader;

/**
 * An instance only works through the interface method its arguments were built for; calling a
 * different method casts first and second to unrelated types and fails with ClassCastException.
 */
public final class CompositeCallback implements ConsentInfoSuccessListener, ConsumeResponseListener, v1_2, u3, x3, g4_2, w5_2, s3, CriticalTask, DbFunction {
    // Selects which behaviour the multi-purpose callbacks use.
    public final int type;
    /**
     * Cast per method, for example to the EventDatabase in apply or the EventUploader in
     * executeTask, while second becomes the matching RequestContext or id collection.
     */
    public final Object first;
    public final Object second;

    public CompositeCallback(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Loads at most config.loadBatchSize events. It takes those matching the requested context
     * first, then events with the same backend and extras at other priorities until the batch is
     * full, and finally attaches every stored metadata row to its event.
     */
    @Override // eventstore.DbFunction
    public Object apply(Object obj) {
        EventDatabase eventDatabase = (EventDatabase) this.first;
        RequestContext requestContext = (RequestContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig storeConfig = eventDatabase.config;
        ArrayList events = eventDatabase.loadEvents(database, requestContext, storeConfig.loadBatchSize);
        // Priorities are visited in enum declaration order, skipping the one already loaded, so
        // earlier-declared priorities fill leftover space first.
        for (EventPriority priority : EventPriority.values()) {
            if (priority != requestContext.priority) {
                // With a batch size of 200 and 150 events already loaded, only 50 more are
                // requested; once the list holds 200 the loop stops without querying further
                // priorities.
                int remaining = storeConfig.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                // The follow-up context copies the backend name and extras from the request and
                // differs only in priority.
                Holder contextBuilder = RequestContext.builder();
                contextBuilder.setBackendName(requestContext.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.fourth = priority;
                contextBuilder.third = requestContext.extras;
                events.addAll(eventDatabase.loadEvents(database, contextBuilder.build(), remaining));
            }
        }
        HashMap metadataById = new HashMap();
        // Builds the id filter from the loaded events, appending a comma only before a following
        // id, so ids 4, 7 and 9 give event_id IN (4,7,9); one query then serves the whole batch.
        StringBuilder sb = new StringBuilder("event_id IN (");
        int index = 0;
        while (index < events.size()) {
            sb.append(((StoredEvent) events.get(index)).id);
            index++;
            if (index < events.size()) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Ids are boxed to Long both here and in the later containsKey lookup, so keys
                // compare by value, and each event gathers its name and value pairs in its own
                // set.
                Set set = (Set) metadataById.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    metadataById.put(eventId, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // Events with no metadata rows stay as loaded; the others are rebuilt with every entry
        // added and replaced in place, which keeps list order, id and context.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            long id = storedEvent.id;
            if (metadataById.containsKey(id)) {
                EventBuilder eventBuilder = storedEvent.event.toBuilder();
                for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(id)) {
                    eventBuilder.addMetadata(entry.name, entry.value);
                }
                listIterator.set(new StoredEvent(id, storedEvent.context, eventBuilder.build()));
            }
        }
        return events;
    }

    /**
     * Acts only while the baggage flag e is set and clears it at the end, so a later call with the
     * same baggage adds nothing unless e is set again. Trace id and replay id come from the scope,
     * and public key, release and environment come from the options.
     */
    @Override
    public void a(Holder holder) {
        z0_2 scope = (z0_2) this.first;
        j6_2 options = (j6_2) this.second;
        io.sentry.c_2 baggage = (io.sentry.c_2) holder.fourth;
        if (baggage.e) {
            Holder propagationContext = scope.H();
            v_2 replayId = scope.G();
            baggage.b("sentry-trace_id", ((v_2) propagationContext.second).toString());
            baggage.b("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.b("sentry-release", options.getRelease());
            baggage.b("sentry-environment", options.getEnvironment());
            // The replay id entry is added only when the scope's replay id differs from v_2.b.
            if (!v_2.b.equals(replayId)) {
                baggage.b("sentry-replay_id", replayId.toString());
            }
            baggage.b("sentry-transaction", null);
            if (baggage.e) {
                baggage.c = null;
            }
            baggage.b("sentry-sampled", null);
            baggage.e = false;
        }
    }

    /**
     * Calls scope.C() only when the given span is the very same object, by reference, as the
     * stored one: types 3 and 4 compare against the first argument itself, and any other type
     * compares against the gesture listener's e field.
     */
    @Override
    public void b(k1_2 span) {
        switch (this.type) {
            case 3:
                r6_2 tracedSpan = (r6_2) this.first;
                z0_2 scope = (z0_2) this.second;
                // getClass() fails with NullPointerException when the stored span is null, before
                // any comparison.
                tracedSpan.getClass();
                if (span == tracedSpan) {
                    scope.C();
                }
                return;
            case 4:
                k1_2 expectedSpan = (k1_2) this.first;
                z0_2 scope2 = (z0_2) this.second;
                if (span == expectedSpan) {
                    scope2.C();
                }
                return;
            default:
                io.sentry.android.core.internal.gestures.f_2 gestureListener = (io.sentry.android.core.internal.gestures.f_2) this.first;
                z0_2 scope3 = (z0_2) this.second;
                if (span == gestureListener.e) {
                    scope3.C();
                }
                return;
        }
    }

    /**
     * Type 12 deletes the given event ids from the events table. Any other type treats second as a
     * map from string key to count and records each count as dropped with the invalid-payload
     * reason.
     */
    @Override // sync.CriticalTask
    public Object executeTask() {
        switch (this.type) {
            case 12:
                EventUploader uploader = (EventUploader) this.first;
                Iterable iterable = (Iterable) this.second;
                EventDatabase eventDatabase = (EventDatabase) uploader.eventRepository;
                eventDatabase.getClass();
                // An empty id collection issues no statement at all.
                if (iterable.iterator().hasNext()) {
                    eventDatabase.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventDatabase.toIdList(iterable)).execute();
                    return null;
                }
                return null;
            default:
                EventUploader uploader2 = (EventUploader) this.first;
                // Each value is unboxed as an Integer, so the map must hold Integer counts.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ((EventDatabase) uploader2.healthMetricsStore).recordDroppedEvent(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void d(j6_2 options) {
        // The options are cast to SentryAndroidOptions, so this callback expects the Android
        // options subtype.
        SentryCapacitor.f((SentryCapacitor) this.first, (JSObject) this.second, (SentryAndroidOptions) options);
    }

    /**
     * Tries B() on the reader's stream, then A() if that throws, then C() if A() also throws; an
     * exception from C() reaches the caller.
     */
    @Override
    public Object f() {
        b2_2 deserializer = (b2_2) this.first;
        c2_2 reader = (c2_2) this.second;
        deserializer.getClass();
        try {
            return ((io.sentry.vendor.gson.stream.a_2) reader.b).B();
        } catch (Exception e) {
            try {
                return ((io.sentry.vendor.gson.stream.a_2) reader.b).A();
            } catch (Exception e2) {
                return ((io.sentry.vendor.gson.stream.a_2) reader.b).C();
            }
        }
    }

    /**
     * Type 5 hands P a wrapper built from the activity lifecycle integration, scope and span. Any
     * other type hands it an l4 built from the gesture listener, scope, span and code 3.
     */
    @Override // io.sentry.x3
    public void g(z0_2 scope) {
        switch (this.type) {
            case 5:
                ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.first;
                k1_2 span = (k1_2) this.second;
                scope.P(new io.sentry.android.core.e_2(activityLifecycleIntegration, scope, span));
                return;
            default:
                io.sentry.android.core.internal.gestures.f_2 gestureListener = (io.sentry.android.core.internal.gestures.f_2) this.first;
                k1_2 span2 = (k1_2) this.second;
                scope.P(new l4(gestureListener, scope, span2, 3));
                return;
        }
    }

    @Override // consent.ConsentInfoSuccessListener
    public void onConsentInfoUpdateSuccess() {
        // Forwards consent-info success to AdConsentExecutor.a with the stored executor and plugin
        // call.
        AdConsentExecutor.a((AdConsentExecutor) this.first, (PluginCall) this.second);
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Forwards the consume result and purchase token to NativePurchasesPlugin.f together with
        // the stored plugin and call.
        NativePurchasesPlugin.f((NativePurchasesPlugin) this.first, (PluginCall) this.second, billingResult, purchaseToken);
    }
}
