/*
 * Reactive Streams subscription that emits the single value 0L when run. If a valid request has
 * arrived, run delivers the value and completes; otherwise it signals
 * MissingBackpressureException. cancel hands the reference to DisposedSentinel.disposeAndReplace,
 * and run does nothing while the reference equals DisposedSentinel.DISPOSED.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueSubscription extends AtomicReference implements Subscription, Runnable {
    public final EventObserver subscriber;
    public volatile boolean requested;

    public ValueSubscription(EventObserver subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void cancel() {
        DisposedSentinel.disposeAndReplace(this);
    }

    @Override
    public final void request(long n) {
        // Any count that SubscriptionHelper.validate accepts only sets the flag; the amount itself
        // is not stored.
        if (SubscriptionHelper.validate(n)) {
            requested = true;
        }
    }

    @Override
    public final void run() {
        EmptyDisposable d = EmptyDisposable.INSTANCE;
        // The empty disposable is stored before each terminal signal on both paths.
        if (get() != DisposedSentinel.DISPOSED) {
            if (requested) {
                subscriber.onNext(0L);
                lazySet(d);
                subscriber.onComplete();
                return;
            }
            lazySet(d);
            subscriber.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
        }
    }
}
