package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resumption frame for ByteTagCollector.emit; label and result carry the state across suspension.
 */
public final class OnEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector owner;

   public OnEmitContinuation(FlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit flags a resume, so emit reuses this frame and ignores the null value
      // argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
