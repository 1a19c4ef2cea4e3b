package unnamed;

public final class OwnerResultContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final CoroutineOwnerB owner;

    public OwnerResultContinuation(CoroutineOwnerB coroutineOwnerB, BaseContinuation continuation) {
        super(continuation);
        this.owner = coroutineOwnerB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeOwner(null, this);
    }
}
