package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for FlowOwner.collect; stores the resumed result and marks the label.
public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final FlowOwner owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so collect continues from its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return ta2.COROUTINE_SUSPENDED;
    }

    public SuspendLambdaContinuation(FlowOwner flowOwner, ContinuationImpl attachedTo) {
        super(attachedTo);
        this.owner = flowOwner;
    }
}
