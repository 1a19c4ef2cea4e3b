package unnamed;

/**
 * Resumes the suspended wj3.m call; the sign bit of label marks a resumption.
 */
public final class ContinuationState extends j82 {

    public int label;
    public en9 L$0;
    public Object result;

    public ContinuationState(h82 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return wj3.m(null, this);
    }
}
