/*
 * Runs a task once on whichever thread calls run and then disposes the associated worker. It
 * records the running thread so dispose can tell whether it is being called from inside the task.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableRunnable implements DisposableHandle, Runnable {
    public Thread thread;
    public final ValueSubscription task;
    public final SchedulerWorker disposable;

    public DisposableRunnable(ValueSubscription task, SchedulerWorker disposable) {
        this.task = task;
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        // Called from the running thread with an ExecutorWorker, it marks the worker disposed and
        // shuts down its executor directly, only once. Any other case uses the worker's own
        // dispose.
        if (this.thread != Thread.currentThread() || !(this.disposable instanceof ExecutorWorker)) {
            this.disposable.dispose();
            return;
        }

        ExecutorWorker withoutInterrupt = (ExecutorWorker) this.disposable;

        if (!withoutInterrupt.disposed) {
            withoutInterrupt.disposed = true;
            withoutInterrupt.executor.shutdown();
        }
    }

    @Override
    public final void run() {
        this.thread = Thread.currentThread();

        try {
            this.task.run();
        } finally {
            this.dispose();
            // Cleared after disposal, so a later dispose from any thread takes the delegating
            // path.
            this.thread = null;
        }
    }
}
