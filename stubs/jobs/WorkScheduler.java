// Stand-in (compile only) for datatransport's jobscheduling.WorkScheduler (transport-runtime, not served), under the decompile's placeholder name.
package jobs;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
