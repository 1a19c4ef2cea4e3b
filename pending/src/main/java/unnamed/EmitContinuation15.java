package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
    public int label;
    public final KindDispatchCollector flow;
    public Object result;

    public EmitContinuation15(KindDispatchCollector kindDispatchCollector, Continuation h) {
        this.flow = kindDispatchCollector;
        super(h);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
