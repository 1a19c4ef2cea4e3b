package unnamed;

import io.reactivex.exceptions.Exceptions;

/**
 * A fuseable subscriber that is also conditional: subclasses decide per item through tryOnNext.
 */
public abstract class FuseableSubscriberBase extends FuseableSubscriber implements ConditionalItemSubscriber {

    public FuseableSubscriberBase(EventObserver downstream) {
        super(downstream);
    }

    /**
     * Fatal errors are rethrown; any other failure cancels upstream and ends the stream with it.
     */
    public final void fail(Throwable th) {
        Exceptions.throwIfFatal(th);
        this.upstream.cancel();
        onError(th);
    }
}
