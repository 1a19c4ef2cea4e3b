package unnamed;

import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * A worker backed by its own single-thread scheduled executor (RxJava's NewThreadWorker);
 * disposing it shuts the executor down.
 */
public class ExecutorWorker extends SchedulerWorker {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        this.executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public DisposableHandle schedule(Runnable action, long delay, TimeUnit unit) {
        if (this.disposed) {
            return NonDisposableHandle.INSTANCE;
        }
        return scheduleActual(action, delay, unit, null);
    }

    /**
     * Submits the action, tracked by parent when one is given; a parent that is already disposed
     * refuses the task, which then never runs.
     */
    public final DisposableHandle scheduleActual(Runnable action, long delay, TimeUnit unit, DisposableContainer parent) {
        ScheduledTask task = new ScheduledTask(RxJavaPlugins.onSchedule(action), parent);
        if (parent != null && !parent.add(task)) {
            return task;
        }
        try {
            task.future = delay <= 0 ? this.executor.submit(task) : this.executor.schedule(task, delay, unit);
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.remove(task);
            }
            RxJavaPlugins.onError(e);
        }
        return task;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}
