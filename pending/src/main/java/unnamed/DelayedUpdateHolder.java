/*
 * Holds a cache whose value is a ClockState and applies time updates to it under a private lock.
 * Concurrent updateTime calls therefore set the time and notify the state one at a time.
 */
package unnamed;

public final class DelayedUpdateHolder {
    public final LruCounter callback;
    public final LruCache holder;
    public final Object lock;

    public DelayedUpdateHolder(LruCache store, LruCounter callback) {
        this.holder = store;
        this.callback = callback;
        this.lock = new Object();
    }

    public final void updateTime(long j) {
        synchronized (this.lock) {
            ClockState state = (ClockState) this.holder.value;
            state.currentTime = j;
            state.onTimeChanged(j);
        }
    }
}
