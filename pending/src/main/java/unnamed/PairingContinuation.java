/*
 * Holds the suspended state of a coroutine driven by PairingOwner.resume, keeping the page index,
 * session, source and load state across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairingContinuation extends ContinuationImpl {
    public Object result;
    public int continuationLabel;
    public final PairingOwner owner;
    public ContextKey stateHolder;
    public int pageIndex;
    public AccountSession session;
    public SourceState sourceState;
    public LoadState loadState;

    public PairingContinuation(PairingOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the usual Kotlin state-machine convention of marking a
        // re-entry. Resume then gets null and 0 for its other arguments, and this object carries
        // the state.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0, this);
    }
}
