/*
 * Creates threads that all share one name and one daemon flag, both fixed at construction; each
 * thread runs the runnable it is given.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean z) {
        this.threadName = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // The daemon flag is set while the thread is unstarted, since the factory never starts it.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
