package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for a suspended collect call on TaggedFlow2, or for a suspended emit of a
 * TransformCollector or a CollectorWrapper: the constructor used decides which call is resumed.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedFlow2 flow;
    public TransformCollector transformCollector;
    public CollectorWrapper collector;

    public FlowCollectContinuation(TaggedFlow2 flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public FlowCollectContinuation(TransformCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = null;
        this.transformCollector = collector;
    }

    public FlowCollectContinuation(CollectorWrapper collector, Continuation completion) {
        super(completion);
        this.flow = null;
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells collect that it is resuming, not starting fresh.
        this.label |= -2147483648;
        if (this.transformCollector != null) {
            // Setting the sign bit marks this as a resumed call, so emit can tell a resume from a
            // fresh start and take the stored result instead of beginning again.
            return this.transformCollector.emit(null, this);
        }
        if (this.collector != null) {
            return this.collector.emit((Object)null, this);
        }
        return this.flow.collect(null, this);
    }
}
