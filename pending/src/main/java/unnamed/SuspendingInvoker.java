package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoker extends ContinuationImpl {
    public Object result;
    public final CollectorWrapper owner;
    public int label;

    public SuspendingInvoker(CollectorWrapper collectorWrapper, SuspendContinuation continuation) {
        super(continuation);
        owner = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells the resumed emit call that it is continuing an earlier
        // suspension instead of starting fresh.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
