package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factories of the cached-thread scheduler.
 */
public abstract class SchedulerThreads {
    /** Daemon threads of the evictor that drops expired idle workers. */
    public static final ThreadFactory evictorFactory = new RxThreadFactory("RxCachedWorkerPoolEvictor", Thread.NORM_PRIORITY);
}
