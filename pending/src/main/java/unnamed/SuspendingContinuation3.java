/*
 * Serves as the continuation frame for ActionProcessor.process. Its public fields hold the loop
 * counters, the current and next items, the item lists and the pending state across a suspension,
 * and label records where to resume.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public int index;
    public int count;
    public ActionItemA currentItem;
    public ActionItemA nextItem;
    public List allItems;
    public List batch;
    public int label;
    public Object result;
    public PendingState pending;
    public final ActionProcessor host;

    public SuspendingContinuation3(ActionProcessor host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells process that this is a resumption, so it restores
        // its locals from this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The real arguments are read back from this frame's fields, not from the null and zero
        // passed here.
        return this.host.process(null, 0, null, this);
    }
}
