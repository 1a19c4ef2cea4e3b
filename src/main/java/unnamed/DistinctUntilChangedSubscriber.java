/*
 * Subscriber that passes an item downstream only when the comparer says it differs from the
 * previous one. The last item and the hasValue flag are shared by the push path (tryOnNext,
 * onNext) and the pull path (poll).
 */
package unnamed;

import java.util.function.BiPredicate;

public final class DistinctUntilChangedSubscriber extends FuseableSubscriberBase {
    public final BiPredicate comparer;
    public Object last;
    public boolean hasValue;

    public DistinctUntilChangedSubscriber(EventObserver subscriber, BiPredicate comparer) {
        super(subscriber);
        this.comparer = comparer;
    }

    @Override
    public final int fusionMode() {
        return 0;
    }

    @Override
    public final boolean tryOnNext(Object obj) {
        boolean z = this.done;
        try {
            if (z) {
                return false;
            }
            if (!this.hasValue) {
                this.hasValue = true;
                this.last = obj;
            } else {
                // The last item is replaced even when the comparer reports equal, so each item is
                // compared with its direct predecessor. For example, a, a, b passes a and then b.
                boolean t = this.comparer.test(this.last, obj);
                this.last = obj;
                if (t) {
                    return false;
                }
            }
        } catch (Throwable error) {
            fail(error);
            // A comparer failure goes to fail and reports true, so onNext does not request a
            // replacement.
            return true;
        }
        this.downstream.onNext(obj);
        return true;
    }

    @Override
    public final void onNext(Object obj) {
        if (!tryOnNext(obj)) {
            // A dropped item, whether a duplicate or one arriving after done, is replaced by
            // requesting one more from upstream.
            this.upstream.request(1);
        }
    }

    @Override
    public final Object poll() {
        while (true) {
            Object poll = this.queue.poll();
            if (poll == null) {
                return null;
            }
            if (!this.hasValue) {
                this.hasValue = true;
                this.last = poll;
                return poll;
            }
            if (!this.comparer.test(this.last, poll)) {
                this.last = poll;
                return poll;
            }
            // A duplicate is skipped inside the loop and requests a replacement. The loop ends
            // only on a distinct item or an empty queue.
            this.last = poll;
            this.upstream.request(1);
        }
    }
}
