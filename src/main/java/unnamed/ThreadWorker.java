package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A pooled executor worker that remembers when, once idle, it expires and may be evicted.
 */
public final class ThreadWorker extends ExecutorWorker {
    public long expirationTime;

    public ThreadWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
