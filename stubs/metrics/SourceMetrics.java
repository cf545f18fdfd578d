// Stand-in (compile only) for datatransport's firebase.transport.LogSourceMetrics (transport-runtime, not served), under the decompile's placeholder name.
package metrics;

import java.util.List;

public final class SourceMetrics {
    public static final int DEFAULT_VALUE = 0;

    public final String logSource;
    public final List logEventDropped;

    public SourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
