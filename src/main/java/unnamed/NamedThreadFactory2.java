/*
 * Creates threads through the JDK default factory, first wrapping each task in a ThreadRunnable
 * with mode 3. Every thread gets the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable task) {
        ThreadRunnable wrapped = new ThreadRunnable(task, (byte) 3);
        Thread thread = this.delegate.newThread(wrapped);
        // All threads from this factory share one name, so they cannot be told apart by name
        // alone.
        thread.setName(this.threadName);
        return thread;
    }
}
