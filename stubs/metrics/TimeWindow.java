// Stand-in (compile only) for datatransport's firebase.transport.TimeWindow (transport-runtime, not served), under the decompile's placeholder name.
package metrics;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
