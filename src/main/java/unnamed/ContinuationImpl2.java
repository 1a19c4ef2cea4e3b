/*
 * Continuation frame for a suspending call that emits into a flow collector. invokeSuspend stores
 * the resumed result, sets the top bit of label, the flag the state machine checks to recognize
 * its own frame, and re-enters emit with a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationImpl2 extends ContinuationImpl {
   public final FlowCollector flow;
   public Object result;
   public int label;

   public ContinuationImpl2(FlowCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
