/*
 * A coroutine continuation that saves the resumed result, sets the sign bit of label and re-enters
 * collect on its owning flow with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for FlowOwner.collect; stores the resumed result and marks the label.
public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final Flow owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered collect that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }

    public SuspendLambdaContinuation(Flow flowOwner, ContinuationImpl attachedTo) {
        super(attachedTo);
        this.owner = flowOwner;
    }
}
