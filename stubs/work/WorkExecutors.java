// Stand-in (compile only) for an unidentified library's shared executor holder; TaggedCallback only reads DEFAULT.
package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkExecutors {
    public static final ExecutorService DEFAULT = Executors.newCachedThreadPool();
}
