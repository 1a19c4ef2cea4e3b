package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RefCounter {
    // named "a" because the updater below looks it up by that name
    public volatile int a;

    public final int release()
    {
        // Atomic decrement that returns the new count; it is not checked against zero, so the
        // count can go negative.
        return REFCOUNT_UPDATER.decrementAndGet(this);
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }

    public static final AtomicIntegerFieldUpdater REFCOUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RefCounter.class, "a");
}
