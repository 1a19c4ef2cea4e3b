/*
 * Continuation for OverscrollFlingNode.animateSettle: when resumed it stores the result, sets the
 * sign bit of state, and calls animateSettle again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public final OverscrollFlingNode owner;
    public Object result;
    public int state;

    public ResultContinuation4(OverscrollFlingNode owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.animateSettle(this);
    }
}
