/*
 * Holds the suspended state of a coroutine call into SuspendingService.call. Resuming stores the
 * result, sets the top bit of label, and calls service.call again with this continuation as the
 * continuation argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingService service;

    public ServiceContinuation(SuspendingService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower label bits, which record the resume point,
        // unchanged.
        label |= Integer.MIN_VALUE;
        return service.call(null, null, this);
    }
}
