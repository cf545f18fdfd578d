// Stand-in (compile only) for datatransport's firebase.transport.ClientMetrics (transport-runtime, not served), under the decompile's placeholder name.
package metrics;

import java.util.List;

public final class ClientMetrics {
    public final TimeWindow timeWindow;
    public final List logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow timeWindow, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.timeWindow = timeWindow;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
