// Stand-in (compile only) for datatransport's SQLiteEventStore (transport-runtime, not served), under the decompile's placeholder name: the members TaggedCallback calls.
package store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import encoding.PayloadEncoding;

import java.util.function.Supplier;

import priority.PriorityMapping;

import transport.TransportContext;

public final class SQLiteEventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final SQLiteOpenHelper openHelper;
    public final Object clock;
    public final StoreConfig config;
    public final Supplier nameSupplier;

    public SQLiteEventStore(SQLiteOpenHelper openHelper, Object clock, StoreConfig config, Supplier nameSupplier) {
        this.openHelper = openHelper;
        this.clock = clock;
        this.config = config;
        this.nameSupplier = nameSupplier;
    }

    /** Applies the function to the cursor and closes it. */
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of this transport context, or null when it has none yet. */
    public static Long getTransportContextId(SQLiteDatabase database, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String[] args;
        if (transportContext.extras != null) {
            selection.append(" and extras = ?");
            args = new String[]{transportContext.backendName, String.valueOf(PriorityMapping.toInt(transportContext.priority)), Base64.encodeToString(transportContext.extras, 0)};
        } else {
            selection.append(" and extras is null");
            args = new String[]{transportContext.backendName, String.valueOf(PriorityMapping.toInt(transportContext.priority))};
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), args, null, null, null);
        return (Long) tryWithCursor(cursor, c -> ((Cursor) c).moveToNext() ? Long.valueOf(((Cursor) c).getLong(0)) : null);
    }

    /** Adds count to the events of this log source dropped for this reason. */
    public static void addDroppedEvents(SQLiteDatabase database, String logSource, LogEventDropped.Reason reason, long count) {
        String[] key = {logSource, Integer.toString(reason.getNumber())};
        boolean exists = (Boolean) tryWithCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key), c -> Boolean.valueOf(((Cursor) c).getCount() > 0));
        if (exists) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{Long.valueOf(count), key[0], key[1]});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reason.getNumber()));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, values);
        }
    }

    /**
     * Opens the database with a single call and no retry, while the library retries while the
     * database is locked and gives up after a timeout.
     */
    public SQLiteDatabase getDatabase() {
        return this.openHelper.getWritableDatabase();
    }

    /** Runs the function on the database in one transaction. */
    public Object inTransaction(StoreFunction function) {
        SQLiteDatabase database = getDatabase();
        // The transaction begins at once here, while the library retries starting it while the
        // database is locked, up to a timeout.
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
