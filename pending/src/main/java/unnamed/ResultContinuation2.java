package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for LocalStore.load that stores the resumed value and hands control back to it.
 */
public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final LocalStore owner;

    public ResultContinuation2(LocalStore localStore, ContinuationImpl completion) {
        super(completion);
        this.owner = localStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as resumed so the owner continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // The owner reads result and label from this object, so both are set before re-entry.
        return this.owner.load(null, this);
    }
}
