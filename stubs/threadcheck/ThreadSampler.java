// Stand-in (compile only) for the Facebook SDK's ANRDetector (facebook-core, not served), under the decompile's placeholder name.
package threadcheck;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadSampler {
    public static final int status = Process.myUid();
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /** The ANR check reads process states through the SDK's application context, which this build does not have. */
    public static final Runnable task = () -> {
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    };
}
