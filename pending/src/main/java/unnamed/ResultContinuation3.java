/*
 * Resume point for a suspending ChainOwner.process call. It stores the resumed result, sets the
 * sign bit of label, and calls process again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {

    public final ChainOwner owner;

    public int label;
    public Object result;

    public ResultContinuation3( ChainOwner owner, Continuation h )
    {
        super(h);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
