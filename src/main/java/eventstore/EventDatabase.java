/*
 * Opens events.db at schema version 1 and creates four tables on first open. Events point at a
 * context, metadata points at an event, and drop counts are keyed by log source and reason.
 * loadEvents reads one context's events through a caller's database. recordDroppedEvent opens the
 * database itself through getDatabase.
 */
package eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;

import metrics.DropReason;

import transport.EventRecord;
import transport.RequestContext;

/**
 * The SQLite event store: contexts, their events with metadata, and dropped-event counts.
 * Extras are kept as Base64 text and a priority as its ordinal.
 */
public final class EventDatabase extends SQLiteOpenHelper implements EventRepository, HealthMetricsStore {
    public final StoreConfig config;

    public EventDatabase(Context context, StoreConfig config) {
        super(context, "events.db", null, 1);
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        // SQLite checks REFERENCES only on connections with foreign keys switched on.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES transport_contexts(_id), payload BLOB)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL REFERENCES events(_id), name TEXT NOT NULL, value TEXT NOT NULL)");
        // This composite key is the conflict target recordDroppedEvent uses to merge counts.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    /**
     * Runs only when a constructor passes a version above the stored one; the body changes
     * nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The first call creates the file and runs onCreate; later calls reuse the open connection.
     */
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /**
     * Loads up to limit events of the context, oldest first.
     */
    public ArrayList<StoredEvent> loadEvents(SQLiteDatabase db, RequestContext context, int limit) {
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(context.priority.ordinal()));
        // A bound null never equals anything in SQL, so a context without extras must use IS NULL.
        String extras = "t.extras IS NULL";
        if (context.extras != null) {
            extras = "t.extras = ?";
            // Base64.DEFAULT appends a line break, so stored extras must have been encoded the
            // same way to match.
            args.add(Base64.encodeToString(context.extras, Base64.DEFAULT));
        }
        ArrayList<StoredEvent> events = new ArrayList<>();
        Cursor cursor = db.query("events AS e JOIN transport_contexts AS t ON e.context_id = t._id",
                new String[]{"e._id", "e.payload"}, "t.backend_name = ? AND t.priority = ? AND " + extras,
                args.toArray(new String[0]), null, null, "e._id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Each event shares the passed context and gets an empty metadata map;
                // event_metadata is not read here.
                events.add(new StoredEvent(cursor.getLong(0), context, new EventRecord(cursor.getBlob(1), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /**
     * Gives the events' ids as an SQL list, such as "(3,7,9)".
     */
    public static String toIdList(Iterable<StoredEvent> events) {
        StringBuilder sb = new StringBuilder("(");
        for (StoredEvent event : events) {
            // Before the first id only the opening parenthesis is in the builder, so no leading
            // comma appears; with no events the result is ().
            sb.append(sb.length() > 1 ? "," : "").append(event.id);
        }
        return sb.append(')').toString();
    }

    /**
     * Adds count to the dropped events of the log source for the reason.
     */
    public void recordDroppedEvent(int count, DropReason reason, String logSource) {
        // The first drop for a source and reason inserts a row; later drops add excluded, the
        // attempted row, so counts of 2 then 3 give 5.
        getDatabase().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)"
                + " ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{logSource, reason.ordinal(), count});
    }
}
