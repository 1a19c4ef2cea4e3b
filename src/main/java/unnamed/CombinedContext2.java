package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The fold lambda of CombinedContext.plus (kind 12): adds one element of the right-hand context to
 * the accumulated one. An element replaces the one of its key, and the continuation interceptor is
 * kept last, so it is found first.
 */
public final class CombinedContext2 implements Function2 {
    public final byte kind;

    public CombinedContext2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 12: {
                CoroutineContext context = (CoroutineContext) acc;
                CoroutineContext.Element entry = (CoroutineContext.Element) element;
                CoroutineContext removed = context.minusKey(entry.getKey());
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return entry;
                }
                CoroutineContext.Element interceptor = removed.get(ContinuationInterceptor.Key);
                if (interceptor == null) {
                    return new CombinedContext(removed, entry);
                }
                CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
                if (left == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(entry, interceptor);
                }
                return new CombinedContext(new CombinedContext(left, entry), interceptor);
            }
            default:
                throw new IllegalStateException("no fold lambda of kind " + this.kind);
        }
    }
}
