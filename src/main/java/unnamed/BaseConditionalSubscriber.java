package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

/**
 * Base of the conditional fuseable subscribers: keeps the upstream subscription, the fused queue
 * when upstream offers one, and the done flag; items and requests pass straight through.
 */
public abstract class BaseConditionalSubscriber implements ConditionalItemSubscriber, FusedQueue {
    public final ConditionalItemSubscriber downstream;
    public Subscription upstream;
    public FusedQueue queue;
    public boolean done;

    public BaseConditionalSubscriber(ConditionalItemSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FusedQueue) {
                this.queue = (FusedQueue) s;
            }
            this.downstream.onSubscribe(this);
        }
    }

    /**
     * Fatal errors are rethrown; any other failure cancels upstream and ends the stream with it.
     */
    public final void fail(Throwable th) {
        Exceptions.throwIfFatal(th);
        this.upstream.cancel();
        onError(th);
    }

    @Override
    public void onComplete() {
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
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public int fusionMode() {
        return 0;
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
