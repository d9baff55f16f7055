/*
 * Builds a small event store in SQLite and checks the queries over it. These cover loading a batch
 * for a request context, listing the contexts that have events, deleting sent events, summing
 * dropped counts per log source, a running-task counter and a job service. Row ids start at 1 in
 * insert order, so the fixture's contexts and events are known by number. The database comes from
 * EventDatabase with StoreConfig(4) and is closed after each test.
 */
package eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Base64;

import app.bridge.CompositeCallback;
import app.sentry.SentryTaskDispatcher;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priorities.EventPriority;

import scheduling.TaskTracker;

import transport.RequestContext;

import upload.EventUploader;

@RunWith(RobolectricTestRunner.class)
public class EventDatabaseTest {
    private EventDatabase store;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        store = new EventDatabase(RuntimeEnvironment.getApplication(), new StoreConfig(4));
        db = store.getDatabase();
        // Contexts 1-3: backend b, priorities 0-2, extras "x"; 4: another backend; 5: no extras; 6: no events.
        String[] backends = {"b", "b", "b", "other", "b", "b"};
        String[] extras = {"x", "x", "x", "x", null, "x"};
        for (int i = 0; i < backends.length; i++) {
            ContentValues context = new ContentValues();
            context.put("backend_name", backends[i]);
            context.put("priority", i < 3 ? i : 0);
            // Extras are stored Base64-encoded, and null where a context has none.
            context.put("extras", extras[i] == null ? null : Base64.encodeToString(extras[i].getBytes(), 0));
            db.insert("transport_contexts", null, context);
        }
        // Events 1-7 in contexts 1, 1, 2, 3, 3, 4, 5.
        for (int contextId : new int[]{1, 1, 2, 3, 3, 4, 5}) {
            ContentValues event = new ContentValues();
            event.put("context_id", contextId);
            // The payload byte equals the context id, so each row shows which context it belongs
            // to.
            event.put("payload", new byte[]{(byte) contextId});
            db.insert("events", null, event);
        }
        // Only events 5 and 1 get metadata, under key k with values v5 and v1.
        for (long eventId : new long[]{5, 1}) {
            ContentValues metadata = new ContentValues();
            metadata.put("event_id", eventId);
            metadata.put("name", "k");
            metadata.put("value", "v" + eventId);
            db.insert("event_metadata", null, metadata);
        }
    }

    @After
    public void tearDown() {
        store.close();
    }

    private static String ids(List<StoredEvent> events) {
        StringBuilder sb = new StringBuilder();
        for (StoredEvent event : events) {
            // Prints each id followed by its metadata map, for example "5{k=v5} ".
            sb.append(event.id).append(event.event.metadata).append(' ');
        }
        return sb.toString();
    }

    @Test
    public void loadBatch() {
        RequestContext highest = new RequestContext("b", EventPriority.HIGHEST, "x".getBytes());
        List<StoredEvent> batch = (List<StoredEvent>) new CompositeCallback(0, store, highest).apply(db);
        // Context 3 matches backend b, HIGHEST and extras x, so its events 4 and 5 come first,
        // followed by context 1's events 1 and 2. Event 3 is not returned, and events 6 and 7
        // differ in backend or extras.
        assertEquals("4{} 5{k=v5} 1{k=v1} 2{} ", ids(batch));
        assertEquals(EventPriority.HIGHEST, batch.get(0).context.priority);

        RequestContext none = new RequestContext("none", EventPriority.DEFAULT, null);
        // A backend with no contexts gives an empty list, not null.
        assertTrue(((List<?>) new CompositeCallback(0, store, none).apply(db)).isEmpty());
    }

    @Test
    public void activeContexts() {
        StringBuilder sb = new StringBuilder();
        for (RequestContext context : (List<RequestContext>) new SentryTaskDispatcher(0).apply(db)) {
            sb.append(context.backendName).append(context.priority)
                    .append(context.extras == null ? "-" : new String(context.extras)).append(' ');
        }
        // Five contexts come back in id order; context 6 has no events and is left out. Stored
        // priorities 0, 1 and 2 read back as DEFAULT, VERY_LOW and HIGHEST, and null extras print
        // "-".
        assertEquals("bDEFAULTx bVERY_LOWx bHIGHESTx otherDEFAULTx bDEFAULT- ", sb.toString());
    }

    @Test
    public void deleteAndDropped() {
        EventUploader uploader = new EventUploader(store, store);
        RequestContext context = new RequestContext("b", EventPriority.DEFAULT, "x".getBytes());
        // Code 12 deletes the listed events, so an empty list leaves all 7.
        new CompositeCallback(12, uploader, new ArrayList<StoredEvent>()).executeTask();
        assertEquals(7, DatabaseUtils.queryNumEntries(db, "events"));
        // Only context 1 matches exactly, so its two events are deleted (7 down to 5) and loading
        // again finds none.
        new CompositeCallback(12, uploader, store.loadEvents(db, context, 10)).executeTask();
        assertEquals(5, DatabaseUtils.queryNumEntries(db, "events"));
        assertTrue(store.loadEvents(db, context, 10).isEmpty());

        HashMap<String, Integer> dropped = new HashMap<>(Map.of("a", 2, "c", 1));
        new CompositeCallback(0, uploader, dropped).executeTask();
        // Code 0 adds counts per log source across calls: a is 2, then 2 + 3 = 5, and c stays 1.
        new CompositeCallback(0, uploader, new HashMap<>(Map.of("a", 3))).executeTask();
        assertEquals("a=5 c=1", DatabaseUtils.stringForQuery(db,
                "SELECT group_concat(log_source || '=' || events_dropped_count, ' ') FROM (SELECT * FROM log_event_dropped ORDER BY log_source)", null));
    }

    @Test
    public void trackedTaskAndJob() {
        TaskTracker tracker = new TaskTracker(Runnable::run);
        assertThrows(IllegalStateException.class, () -> tracker.execute(() -> {
            throw new IllegalStateException();
        }));
        // The counter returns to 0 even though the task threw.
        assertEquals(0, tracker.running.get());

        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        service.onStartJob(null);
        // The job finishes only after the main looper runs its posted work, and it needs no
        // reschedule.
        assertFalse(shadowOf(service).getIsJobFinished());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }
}
