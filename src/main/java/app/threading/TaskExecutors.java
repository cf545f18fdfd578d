/*
 * Builds a shared background pool and a Handler on the main looper, once, when the class is
 * initialized.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutors {

    public static final ThreadPoolExecutor executor;
    public static final Handler mainHandler;

    static
    {
        final ThreadFactory threadFactory = new NamedThreadFactory();
        final RejectedExecutionHandler rejectHandler = new DiscardingRejectionHandler();
        final LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(5);
        // The pool has one core thread, two threads at most and a queue of five. A second thread
        // starts only after five tasks are queued. A task that arrives while both threads are busy
        // and five tasks wait is silently dropped.
        executor = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, workQueue, threadFactory, rejectHandler);
        // The core thread also exits after 30 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
