/*
 * Counts open blocks while holding the object's monitor. tryBlock adds one unless closed is set
 * and reports whether it did. unblock2 removes one and throws when the count goes below zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlockCounter {
    public final BlockOwner owner;
    public final AtomicInteger blockCount = new AtomicInteger(0);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);

    public BlockCounter(BlockOwner blockOwner) {
        this.owner = blockOwner;
    }

    public final boolean tryBlock() {
        synchronized (this) {
            if (this.closed.get()) {
                return false;
            }
            this.blockCount.incrementAndGet();
            return true;
        }
    }

    public final void unblock2() {
        synchronized (this) {
            this.blockCount.decrementAndGet();
            // The decrement is not undone before the throw. Example: from 0 the count stays at -1,
            // and later calls start from there.
            if (this.blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
}
