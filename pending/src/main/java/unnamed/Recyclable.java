/*
 * Guards timeouts with one lock shared by the whole class and tracks a state byte per instance.
 * enter sets the state to 1 and schedules the instance; exit resets it to 0 and reports whether it
 * had reached 2. Calls must alternate, enter then exit.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class Recyclable extends TimeoutBase {
    public static final LruCounter pool;
    public static Recyclable recycled;
    public static final ReentrantLock lock;
    public static final Condition condition;
    public static final char separator;
    public static final long timeoutNanos;
    public int index = -1;
    public byte state;
    public long timestamp;

    public void onRecycle() {
    }

    public final void enter() {
        long timeout = this.timeout;
        boolean hasDeadline = this.hasDeadline;
        // With no timeout and no deadline there is nothing to schedule, so state stays 0 and a
        // later exit returns false.
        if (timeout == 0L && !hasDeadline) {
            return;
        }
        ReentrantLock lock = Recyclable.lock;

        lock.lock();

        try {
            // A second enter without an exit in between finds state 1 and throws.
            if (this.state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }

            this.state = 1;
            AssetSectionComposables.scheduleTimeout(this);
        } finally {
            lock.unlock();
        }
    }

    public final boolean exit() {
        ReentrantLock lock = Recyclable.lock;

        lock.lock();

        try {
            byte oldState = this.state;
            this.state = (byte) 0;
            // State 1 means the instance is still scheduled, so it is removed from the pool and
            // exit returns false.
            if (oldState == 1) {
                pool.remove(this);
                return false;
            }

            return oldState == 2;
        } finally {
            lock.unlock();
        }
    }

    static {
        LruCounter counter = new LruCounter((byte) 8);
        counter.items = new Recyclable[8];
        pool = counter;
        lock = new ReentrantLock();
        Condition newCondition = lock.newCondition();
        newCondition.getClass();
        condition = newCondition;
        separator = '\uea60';
        timeoutNanos = 60000000000L;
    }
}
