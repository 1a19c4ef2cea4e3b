package unnamed;

import org.reactivestreams.Subscription;

/**
 * A subscription that is also a queue: with fusion agreed, the downstream polls items straight
 * from upstream instead of receiving them through onNext. poll returns null when no item is ready.
 */
public interface FusedQueue extends Subscription {
    boolean offer(Object obj);

    Object poll();

    boolean isEmpty();

    void clear();

    /** The fusion mode agreed with upstream; 0 means none. */
    int fusionMode();
}
