/*
 * Suspension frame for PortfolioFlowCollector.emit: on resume it stores the result, sets the top
 * bit of label to mark a resumption, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public final PortfolioFlowCollector collector;

   public FlowEmitContinuation4(PortfolioFlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
