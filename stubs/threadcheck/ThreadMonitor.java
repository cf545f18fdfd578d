// Stand-in (compile only) for the Facebook SDK's ANRHandler (facebook-core, not served), under the decompile's placeholder name.
package threadcheck;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadMonitor {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    /** ANRHandler.sendANRReports: sends through an initialized SDK, which this build does not have. */
    public static void start() {
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }
}
