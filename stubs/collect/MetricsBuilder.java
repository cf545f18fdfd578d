// Stand-in (compile only) for datatransport's ClientMetrics.Builder (transport-runtime, not served), under the decompile's placeholder name.
package collect;

import java.util.ArrayList;
import java.util.List;

import metrics.GlobalMetrics;
import metrics.TimeWindow;

public final class MetricsBuilder {
    public List logSourceMetrics = new ArrayList();
    public TimeWindow timeWindow;
    public GlobalMetrics globalMetrics;
    public String name;
}
