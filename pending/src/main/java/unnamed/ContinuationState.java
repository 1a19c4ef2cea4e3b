package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended wj3.m call; the sign bit of label marks a resumption.
 */
public final class ContinuationState extends ContinuationImpl {

    public int label;
    public en9 L$0;
    public Object result;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return wj3.m(null, this);
    }
}
