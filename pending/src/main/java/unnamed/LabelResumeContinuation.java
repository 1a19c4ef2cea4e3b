/*
 * Carries a suspended call's state across resumption: invokeSuspend stores the resumed value, sets
 * the sign bit of resumeFlags, and re-enters outer.resume with placeholder arguments, passing
 * itself as the continuation so its saved fields can be read.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelResumeContinuation extends ContinuationImpl {
    public Object resultValue;
    public final OuterHolder outer;
    public int resumeFlags;
    public ScopeState scope;
    public HostState host;
    public float progress;

    public LabelResumeContinuation(OuterHolder outerHolder, ContinuationImpl j) {
        super(j);
        this.outer = outerHolder;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.outer.resume(null, null, 0.0f, 0.0f, this);
    }
}
