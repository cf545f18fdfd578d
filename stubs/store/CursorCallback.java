// Stand-in (compile only) for datatransport's R8-merged SQLiteEventStore cursor lambdas (transport-runtime, not served), under the decompile's placeholder name.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class CursorCallback implements StoreFunction {
    public final SQLiteEventStore eventStore;
    public final int kind;

    public CursorCallback(SQLiteEventStore eventStore, int kind) {
        this.eventStore = eventStore;
        this.kind = kind;
    }

    /** Rows of (count, transport name): each count is recorded as events dropped after too many retries. */
    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        SQLiteDatabase database = this.eventStore.getDatabase();
        while (cursor.moveToNext()) {
            SQLiteEventStore.addDroppedEvents(database, cursor.getString(1), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getInt(0));
        }
        return null;
    }
}
