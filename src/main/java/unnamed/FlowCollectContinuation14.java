/*
 * Saved state for a FlowCollector's emit: invokeSuspend records the result, sets the sign bit of
 * label to mark a resume, and re-enters emit with a null value so it continues from this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation14 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector owner;

   public FlowCollectContinuation14(FlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
