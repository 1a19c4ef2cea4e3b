/*
 * Holds the suspended state of RefreshRunner.refresh: the value it was resumed with, the state
 * label and two saved locals. When resumed, it calls refresh again and passes itself in, so
 * refresh picks up from where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public JobRegistry source;
   public HandleHolder target;

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // sets the resume flag before re-entering refresh
      this.label |= Integer.MIN_VALUE;
      return RefreshRunner.refresh(null, this);
   }

   public RefreshContinuation(SuspendContinuation completion) {
      super(completion);
   }
}
