package unnamed;

public final class CollectContinuation31 extends j82 {
    public int label;
    public final Owner owner;
    public Object result;
    public BlockCounter collector;

    public CollectContinuation31(Owner owner, j82 j) {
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
