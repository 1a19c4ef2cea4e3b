/*
 * Continuation frame for a suspending call to Bits.runWithTimeout. It has fields for a task scope,
 * callback, owner, timeout and input.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final
class SuspendBlock
extends ContinuationImpl {
    public TaskScope scope;
    public CallbackHandler callback;
    public TaskOwner owner;
    public long timeoutMillis;
    public Object input;
    public int labelBits;

    public SuspendBlock(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Stores the resumed value, sets the sign bit of labelBits, then re-enters with only this
        // frame and null or zero for the other arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return Bits.runWithTimeout(null, null, null, 0, this);
    }
}
