/*
 * Keeps what PriceRepository.getRate needs to resume after suspending: result holds the value it
 * resumed with, and label holds its progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PriceRepository source;

    public RateContinuation(PriceRepository priceRepository, Continuation continuation) {
        super(continuation);
        this.source = priceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters getRate with this object as its continuation. Or-ing in the sign
        // bit keeps the low bits, so a label of 1 becomes 0x80000001.
        return this.source.getRate(null, this);
    }
}
