/*
 * Worker that borrows a ThreadWorker from an ExpiryScheduler pool and schedules tasks on it under
 * its own DisposableContainer. When disposed, it hands the ThreadWorker back to the pool's
 * expiring queue with a new deadline.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledWorker extends SchedulerWorker {
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final ThreadWorker threadTask;
    public final ExpiryScheduler pool;
    public final DisposableContainer tasks;


    public PooledWorker(ExpiryScheduler poolWorker) {
        this.pool = poolWorker;
        tasks = new DisposableContainer((byte) 0);

        ThreadWorker task;
        if (poolWorker.disposables.disposed) {
            task = CachedScheduler.SHUTDOWN_WORKER;
        }
        else {
            // Reuses a queued worker when one can be polled. A null poll means another thread
            // emptied the queue, so the check repeats. An empty queue creates a new ThreadWorker
            // and registers it with the pool.
            do {
                if (!pool.expiringQueue.isEmpty()) {
                    task = (ThreadWorker) pool.expiringQueue.poll();
                    if (task != null) {
                        break;
                    }
                }
                else {
                    task = new ThreadWorker(poolWorker.threadFactory);
                    poolWorker.disposables.add(task);
                    break;
                }
            } while (true);
        }
        threadTask = task;
    }

    @Override
    public final DisposableHandle schedule(Runnable action, long period, TimeUnit unit) {
        if (this.tasks.disposed) {
            return NonDisposableHandle.INSTANCE;
        }

        // Tasks are tracked in this worker's container, so disposing the worker disposes them
        // together.
        return threadTask.scheduleActual(action, period, unit, tasks);
    }

    @Override
    public final void dispose() {
        // The compare-and-set lets disposal run only once per worker, so this worker's
        // ThreadWorker is offered back to the queue a single time.
        if (disposed.compareAndSet(false, true)) {
            tasks.dispose();

            ExpiryScheduler pool = this.pool;

            // The deadline is the current nanoTime plus the pool's timeout.
            long expiredNanos = System.nanoTime() + pool.timeoutNanos;

            ThreadWorker poolWorker = threadTask;
            poolWorker.expirationTime = expiredNanos;

            pool.expiringQueue.offer(poolWorker);
        }
    }
}
