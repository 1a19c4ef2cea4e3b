package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation4 extends ResumableContinuation {
    public Object result;
    public int label;
    public final TaggedCollector collector;
    public CollectContinuation4(TaggedCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit it is resuming this continuation rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
