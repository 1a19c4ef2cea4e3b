/*
 * A continuation object that lets CallHandler.suspendCall suspend and later resume, with its
 * progress kept in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public int label;
    public CallHandler target;
    public Object tupledArgs;
    public final CallHandler handler;

    public SuspendingCall(CallHandler callHandler, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.handler = callHandler;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.tupledArgs = obj;
        // Stores the result, then sets the sign bit of label so that the re-entered call treats
        // this as a resumption and continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return CallHandler.suspendCall(this.handler, null, null, this);
    }
}
