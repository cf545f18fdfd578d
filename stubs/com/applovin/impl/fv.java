// Stand-in (compile only) for datatransport's recordLogEventDropped lambda (transport-runtime, not served), under the name R8 repackaged it to; not an AppLovin class.
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import store.SQLiteEventStore;
import store.StoreFunction;

public final class fv implements StoreFunction {
    public final String logSource;
    public final LogEventDropped.Reason reason;
    public final long count;

    public fv(String logSource, LogEventDropped.Reason reason, long count) {
        this.logSource = logSource;
        this.reason = reason;
        this.count = count;
    }

    /** Adds the count to the events of this log source dropped for this reason. */
    @Override
    public Object apply(Object input) {
        SQLiteEventStore.addDroppedEvents((SQLiteDatabase) input, this.logSource, this.reason, this.count);
        return null;
    }
}
