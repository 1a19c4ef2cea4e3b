/*
 * Makes a forwarding stream close only once. The first close marks the shared CloseState under the
 * cache's monitor, then closes the target and cancels the stored subscription.
 */
package unnamed;

public final class CloseOnceStream extends ForwardingStream {
    public final CloseState closeState;
    public final HttpCache lock;

    public CloseOnceStream(HttpCache httpCache, CloseState closeState, StreamTarget streamTarget) {
        super(streamTarget);
        this.lock = httpCache;
        this.closeState = closeState;
    }

    @Override
    public final void close() {
        HttpCache httpCache = this.lock;
        CloseState closeState = this.closeState;
        // The check and the set happen inside one monitor, so two racing callers cannot both see
        // closed as false and close twice.
        synchronized (httpCache) {
            boolean z = closeState.closed;
            if (z) {
                return;
            }
            closeState.closed = true;
        }
        super.close();
        ((Subscription) this.closeState.subscription).cancel();
    }
}
