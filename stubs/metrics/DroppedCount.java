// Stand-in (compile only) for datatransport's firebase.transport.LogEventDropped value (transport-runtime, not served), under the decompile's placeholder name.
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedCount {
    public final long eventsDroppedCount;
    public final LogEventDropped.Reason reason;

    public DroppedCount(long eventsDroppedCount, LogEventDropped.Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
