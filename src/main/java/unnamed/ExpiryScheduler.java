/*
 * Evicts expired workers from a queue on a background timer. When a time unit is given, the
 * constructor converts the timeout to nanoseconds and schedules run on a single-thread executor.
 * With no unit, the timeout is zero and neither an executor nor a task is created. Each run walks
 * expiringQueue from its head and removes and disposes workers whose expirationTime has passed.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiryScheduler implements Runnable {
    public final long timeoutNanos;
    public final ConcurrentLinkedQueue expiringQueue;
    public final DisposableContainer disposables;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService evictorService;
    public final ScheduledFuture evictorTask;

    public ExpiryScheduler(long j, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // A null unit gives zero; for example, 60 with TimeUnit.SECONDS gives 60000000000.
        this.timeoutNanos = timeUnit != null ? timeUnit.toNanos(j) : 0L;
        this.expiringQueue = new ConcurrentLinkedQueue();
        this.disposables = new DisposableContainer((byte) 0);
        this.threadFactory = threadFactory;
        ScheduledFuture scheduledFuture = null;
        // One thread is enough, because each pass only scans and disposes.
        ScheduledExecutorService newScheduledThreadPool = timeUnit != null ? Executors.newScheduledThreadPool(1, SchedulerThreads.evictorFactory) : null;
        this.evictorService = newScheduledThreadPool;
        if (timeUnit != null) {
            long j2 = this.timeoutNanos;
            // The initial delay and the period both equal the timeout, and each new pass starts
            // one timeout after the previous pass ends. A zero or negative timeout with a non-null
            // unit makes scheduleWithFixedDelay throw IllegalArgumentException.
            scheduledFuture = newScheduledThreadPool.scheduleWithFixedDelay(this, j2, j2, TimeUnit.NANOSECONDS);
        }
        this.evictorTask = scheduledFuture;
    }

    @Override
    public final void run() {
        ConcurrentLinkedQueue concurrentLinkedQueue = this.expiringQueue;
        // An empty queue returns before the clock is read.
        if (concurrentLinkedQueue.isEmpty()) {
            return;
        }
        long nanoTime = System.nanoTime();
        // stops at the first entry that has not expired yet
        for (ThreadWorker worker : (ConcurrentLinkedQueue<ThreadWorker>) concurrentLinkedQueue) {
            if (!(worker.expirationTime <= nanoTime)) {
                return;
            }
            // remove returns true for only one caller, so a worker that was taken from the queue
            // concurrently is not disposed again here.
            if (concurrentLinkedQueue.remove(worker)) {
                this.disposables.removeAndDispose(worker);
            }
        }
    }
}
