package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation31 extends ContinuationImpl {
    public int label;
    public final Owner owner;
    public Object result;
    public BlockCounter collector;

    public CollectContinuation31(Owner owner, ContinuationImpl j) {
        this.owner = owner;
        super(j);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
