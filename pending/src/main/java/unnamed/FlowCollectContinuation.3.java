package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
   public final CollectorWrapper collector;
   public Object result;
   public int label;

   public FlowCollectContinuation(CollectorWrapper collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
 public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumed call when emit is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
