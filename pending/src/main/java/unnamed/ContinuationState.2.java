package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspending call whose state machine lives in owner.run.
 */
public final class ContinuationState extends ContinuationImpl {
    public int label;
    public Object result;

    public final AsyncOperation owner;

    public ContinuationState(AsyncOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // The null arguments on resume are placeholders; owner.run reads its inputs from this
        // state.
        return owner.run(null, null, null, this);
    }
}
