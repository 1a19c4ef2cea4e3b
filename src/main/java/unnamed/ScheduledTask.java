package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

/**
 * One action submitted to a worker's executor. It is tracked by the worker's container while
 * pending and leaves it once it has run or has been disposed; disposing also cancels the future.
 */
public final class ScheduledTask implements Runnable, DisposableHandle {
    public final Runnable action;
    public final DisposableContainer parent;
    public volatile Future future;
    public volatile boolean disposed;

    public ScheduledTask(Runnable action, DisposableContainer parent) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            if (!this.disposed) {
                this.action.run();
            }
        } finally {
            if (this.parent != null) {
                this.parent.remove(this);
            }
        }
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        Future f = this.future;
        if (f != null) {
            f.cancel(true);
        }
        if (this.parent != null) {
            this.parent.remove(this);
        }
    }
}
