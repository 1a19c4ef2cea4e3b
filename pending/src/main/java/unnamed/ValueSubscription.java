package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one value signal; the atomic reference tracks whether it was cancelled or already
 * finished.
 */
public final class ValueSubscription extends AtomicReference implements SubscriptionHandle, Runnable {
    public final EventObserver subscriber;
    public volatile boolean requested;

    public ValueSubscription(EventObserver subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void cancel() {
        // Swapping in the disposed marker makes a later run skip delivery entirely.
        DisposedSentinel.disposeAndReplace(this);
    }

    @Override
    public final void request(long n) {
        if (RequestValidator.validate(n)) {
            // Any valid request counts, since only one value is ever delivered.
            requested = true;
        }
    }

    @Override
    public final void run() {
        TerminatedSubscription d = TerminatedSubscription.INSTANCE;
        // A cancelled subscription emits nothing, neither value nor error.
        if (get() != DisposedSentinel.DISPOSED) {
            if (requested) {
                subscriber.onNext(0L);
                // The reference is marked terminated before the completion callback runs.
                lazySet(d);
                subscriber.onComplete();
                return;
            }
            // If nothing was requested, the value is dropped and an error is signalled.
            lazySet(d);
            subscriber.onError(new MissingRequestException("Can't deliver value due to lack of requests"));
        }
    }
}
