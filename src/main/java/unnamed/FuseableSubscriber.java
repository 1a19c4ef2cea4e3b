/*
 * Base subscriber between an upstream Subscription and a downstream observer. It passes cancel and
 * request upstream, and delivers completion or an error downstream at most once. When the upstream
 * also implements FusedQueue it is kept as queue, and clear and isEmpty read through to it.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

public abstract class FuseableSubscriber implements StoreMarker, FusedQueue {

    public final EventObserver downstream;
    public Subscription upstream;
    /**
     * Set only in onSubscribe, and only when the upstream is itself a FusedQueue.
     */
    public FusedQueue queue;
    public boolean done;

    public FuseableSubscriber(EventObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // done makes termination final: a later completion is ignored and a later error goes to
        // the global RxJava error handler.
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.onError(th);
        } else {
            this.done = true;
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // validate refuses a second subscription, leaving the first upstream in place.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FusedQueue) {
                this.queue = (FusedQueue) s;
            }
            // The downstream receives this object, so its requests and cancels pass through here.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public int fusionMode() {
        // Reports no fusion mode; subclasses may override this.
        return 0;
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }
}
