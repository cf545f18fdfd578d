/*
 * Silently drops any task the pool rejects, instead of throwing RejectedExecutionException as the
 * default policy does.
 */
package app.threading;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingRejectionHandler implements RejectedExecutionHandler
{

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor tpe)
    {
        // Nothing to do here
    }
}
