/*
 * Feeds one source of a combine-latest into a shared CombineLatestCoordinator. Each inner
 * subscriber keeps its upstream subscription in itself, as an AtomicReference. It writes every
 * item into the coordinator's values array at its own index, under the coordinator's lock. Once
 * every slot holds a value, it offers a copy of the row downstream and drains. Until then it
 * requests more from upstream in batches, and errors and completions also end in
 * coordinator.drain().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CombineInnerSubscriber extends AtomicReference implements StoreMarker {
    public final CombineLatestCoordinator parent;
    public final int index;
    public final int prefetch;
    public final int limit;
    public int produced;
    public CombineInnerSubscriber(CombineLatestCoordinator parent, int index, int prefetch) {
        this.parent = parent; this.index = index; this.prefetch = prefetch;
        // The refill threshold is three quarters of prefetch: for example, prefetch 128 gives 128
        // - 32 = 96.
        limit = prefetch - (prefetch >> 2);
    }
    public final void onSubscribe(UpstreamSubscription subscription) {
        int requested = prefetch;
        if (SubscriptionUtils.setOnce(this, subscription)) {
            subscription.request(requested);
        }
    }
    public final void onNext(Object value) {
        CombineLatestCoordinator coordinator = parent;
        int slot = index;
        int pending;
        synchronized (coordinator) {
            Object[] values = coordinator.values;
            int filled = coordinator.filled;
            if (values[slot] == null) {
                filled = filled + 1;
                coordinator.filled = filled;
            }
            values[slot] = value;
            if (values.length == filled) {
                // The array is cloned so that later writes to a slot don't change a row that was
                // already offered.
                coordinator.downstream.offer(coordinator.subscribers[slot], values.clone());
                pending = 0;
            } else {
                pending = 1;
            }
        }
        if (pending != 0) {
            coordinator = parent;
            coordinator.subscribers[index].requestMore();
        } else {
            parent.drain();
        }
    }
    public final void requestMore() {
        int next = produced + 1;
        // Requests come in batches of limit: with limit 96, the 96th item resets the count and
        // requests 96 more.
        if (next == limit) {
            produced = 0;
            ((UpstreamSubscription)get()).request(next);
        } else {
            produced = next;
        }
    }
    public final void onError(Throwable error) {
        CombineLatestCoordinator coordinator = parent;
        if (ExceptionUtils.addThrowable(coordinator.errors, error)) {
            coordinator.cancel();
            coordinator.done = true;
            coordinator.drain();
        } else {
            Bits.onUndeliverable(error);
        }
    }
    public final void onComplete() {
        CombineLatestCoordinator coordinator = parent;
        int slot = index;
        synchronized (coordinator) {
            Object[] values = coordinator.values;
            Object current = values[slot];
            // A source that completes without ever emitting leaves its slot empty, so no full row
            // can form and the whole combine finishes. Otherwise, finishing waits until every
            // source has completed.
            if (current != null) {
                slot = coordinator.remaining + 1;
                if (slot != values.length) {
                    coordinator.remaining = slot;
                    return;
                }
                coordinator.done = true;
            } else {
                coordinator.done = true;
            }
        }
        coordinator.drain();
    }
}
