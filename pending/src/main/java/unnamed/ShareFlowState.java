/*
 * Continuation for JobHolder.collect. It keeps locals across suspension and re-enters collect on
 * the same owner when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareFlowState extends ContinuationImpl {

    public CameraSettings second;
    public Object result;
    public int suspendFlags;
    public final JobHolder owner;
    public Collector collector;
    public CameraSettings first;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of suspendFlags is set before re-entering, as the other continuation states
        // in this code do.
        this.suspendFlags |= 0x80000000;
        return this.owner.collect(null, false, this);
    }

    public ShareFlowState(JobHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
