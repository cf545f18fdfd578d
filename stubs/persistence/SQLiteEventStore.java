// Stand-in (compile only) for datatransport's SQLiteEventStore (transport-runtime, not served), under the decompile's placeholder name: the members SwitchDispatcher calls.
package persistence;

import android.database.Cursor;

import payload.PayloadEncoding;

public final class SQLiteEventStore {
    public static final PayloadEncoding payloadEncoding = new PayloadEncoding("proto");

    /** Applies the function to the cursor and closes it. */
    public static Object mapCursor(Cursor cursor, EventStoreListener function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
