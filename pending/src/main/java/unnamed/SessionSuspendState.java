/*
 * Continuation for SessionStorage.suspendSession. Its fields keep that function's locals across
 * suspension points, and invokeSuspend resumes it by calling it again with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSuspendState extends ContinuationImpl {

    public Function2 repository;
    public RelayHandle relayHandle;
    public ScopeHandle scope;
    public SessionRequest request;
    public Object result;
    public int suspendFlags;
    public CameraSettings sessionStore;
    public float progress;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed
        this.suspendFlags |= 0x80000000;
        // Passes null and 0 because the resumed call reads its values from the fields saved in
        // this object, not from these arguments.
        return SessionStorage.suspendSession(null, 0L, null, this);
    }

    public SessionSuspendState(Continuation continuation) {
        super(continuation);
    }
}
