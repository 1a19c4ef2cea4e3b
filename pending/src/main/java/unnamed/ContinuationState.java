package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended wj3.m call; the sign bit of label marks a resumption. Built with an
 * owner, it is the continuation for a suspending call whose state machine lives in owner.run.
 */
public final class ContinuationState extends ContinuationImpl {

    public int label;
    public en9 L$0;
    public Object result;

    public AsyncOperation owner;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    public ContinuationState(AsyncOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        if (owner != null) {
            // The null arguments on resume are placeholders; owner.run reads its inputs from this
            // state.
            return owner.run(null, null, null, this);
        }
        return wj3.m(null, this);
    }
}
