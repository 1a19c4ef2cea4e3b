package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

/**
 * Constants of the cached-thread scheduler: the worker handed out after the pool has shut down,
 * itself already disposed so nothing scheduled on it runs.
 */
public abstract class CachedScheduler {
    public static final ThreadWorker SHUTDOWN_WORKER;

    static {
        SHUTDOWN_WORKER = new ThreadWorker(new RxThreadFactory("RxCachedThreadSchedulerShutdown"));
        SHUTDOWN_WORKER.dispose();
    }
}
