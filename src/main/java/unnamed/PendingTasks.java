/*
 * Holds one static ConcurrentLinkedQueue shared by every user of the class; any thread may add to
 * it or poll it.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingTasks {
    public static final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
}
