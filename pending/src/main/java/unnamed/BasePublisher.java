/*
 * Adapts any Publisher into a base type whose subscribe sends each observer through
 * subscribeSafely, which then calls the subclass's subscribeActual. Observers that are not
 * StoreMarker instances are wrapped in a WrappingSubscriber first. Any failure thrown during
 * subscription reaches the caller as a NullPointerException.
 */
package unnamed;

public abstract class BasePublisher implements Publisher {
    /**
     * Read from a system property that defaults to 128; Math.max raises any setting below 1 to 1,
     * so a property of 0 or -5 still gives 1.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public abstract void subscribeActual(EventObserver eventObserver);

    /**
     * An instance that is already a BasePublisher is returned as is, with no extra wrapper; any
     * other publisher is null-checked before it is wrapped.
     */
    public static BasePublisher from(Publisher publisher) {
        if (publisher instanceof BasePublisher) {
            return (BasePublisher) publisher;
        }
        Preconditions.requireNonNull("publisher is null", publisher);
        return new PublisherWrapper(publisher, (byte) 1);
    }

    @Override // unnamed.Publisher
    public final void subscribe(EventObserver observer) {
        if (observer instanceof StoreMarker) {
            subscribeSafely((StoreMarker) observer);
            return;
        }
        Preconditions.requireNonNull("s is null", observer);
        subscribeSafely(new WrappingSubscriber(observer));
    }

    public final void subscribeSafely(StoreMarker marker) {
        try {
            subscribeActual(marker);
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable th) {
            // Any failure other than a NullPointerException is reported and passed to Bits.handle,
            // then rethrown as a NullPointerException whose cause is the original, unless
            // Bits.handle throws first.
            ErrorReporter.report(th);
            Bits.handle(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public final BufferedFlowable toBuffered() {
        int iBufferSize = BUFFER_SIZE;
        Preconditions.checkPositive(iBufferSize, "bufferSize");
        return new BufferedFlowable(this, iBufferSize);
    }
}
