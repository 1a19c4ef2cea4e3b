package unnamed;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.DisposableHandle;

/**
 * A sequential worker of a scheduler: runs scheduled actions one after another until disposed.
 */
public abstract class SchedulerWorker implements DisposableHandle {
    public abstract DisposableHandle schedule(Runnable action, long delay, TimeUnit unit);

    @Override
    public abstract void dispose();
}
