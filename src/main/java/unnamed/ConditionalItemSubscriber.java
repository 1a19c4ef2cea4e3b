package unnamed;

/**
 * A subscriber that reports whether it consumed an item, so a conditional upstream need not
 * request a replacement for an item that was dropped.
 */
public interface ConditionalItemSubscriber extends StoreMarker {
    boolean tryOnNext(Object obj);
}
