/*
 * Names each thread it creates from a shared counter that starts at 1, so the threads read
 * ConcurrencyUtil#1, ConcurrencyUtil#2 and so on.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory
{
    // Selects the thread naming scheme; this constructor always uses 0
    public final int mode;
    /**
     * getAndIncrement is atomic, so concurrent newThread calls never receive the same number.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public NamedThreadFactory()
    {
        this.mode = 0;
    }

    @Override
    public final Thread newThread(Runnable r)
    {
        switch (this.mode) {
            case 0:
                return new Thread(r, "ConcurrencyUtil#" + this.threadCounter.getAndIncrement());
            default:
                return new Thread(r, String.format("firebase-installations-executor-%d", Integer.valueOf(this.threadCounter.getAndIncrement())));
        }
    }
}
