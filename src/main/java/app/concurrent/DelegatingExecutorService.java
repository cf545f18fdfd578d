/*
 * Wraps a ThreadPoolExecutor as a plain ExecutorService. Every ExecutorService method and toString
 * is forwarded straight to the pool, with the same arguments, results and exceptions. The wrapper
 * adds no behavior of its own, so shutting it down shuts down the wrapped pool. Tasks, futures and
 * lists come back from the delegate unchanged.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService
{
    /**
     * Ten seconds in milliseconds, which is 10,000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    public static volatile int sharedCounter;
    public final ExecutorService delegate;

    /**
     * The pool is stored under the ExecutorService type, so only interface methods are called on
     * it here.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException
    {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command)
    {
        this.delegate.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException
    {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException
    {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException
    {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
    {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown()
    {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated()
    {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown()
    {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow()
    {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task)
    {
        // The Future returned is the delegate's own, so cancelling it acts on the pool's task.
        return this.delegate.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result)
    {
        return this.delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task)
    {
        return this.delegate.submit(task);
    }

    /**
     * toString also forwards, so the wrapper prints as the underlying pool, including its run
     * state and thread and task counts.
     */
    @Override
    public final String toString()
    {
        return this.delegate.toString();
    }
}
