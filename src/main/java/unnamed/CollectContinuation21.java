/*
 * Holds the suspended state of a collect call on the stored flow. Resuming calls collect again,
 * passing this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation21 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow collector;

   public CollectContinuation21(Flow collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
