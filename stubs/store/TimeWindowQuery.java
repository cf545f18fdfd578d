// Stand-in (compile only) for datatransport's getTimeWindow lambda (transport-runtime, not served), under the decompile's placeholder name.
package store;

import android.database.sqlite.SQLiteDatabase;

import metrics.TimeWindow;

public final class TimeWindowQuery implements StoreFunction {
    public final long now;
    public final int id;

    public TimeWindowQuery(long now, int id) {
        this.now = now;
        this.id = id;
    }

    /** From the last metrics upload to now. */
    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        return SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                cursor -> {
                    android.database.Cursor c = (android.database.Cursor) cursor;
                    c.moveToNext();
                    return new TimeWindow(c.getLong(0), this.now);
                });
    }
}
