/*
 * Saved state for SuspendSource.execute: invokeSuspend stores the resumed result, sets the sign
 * bit of label so execute can tell a resume from a fresh call, and re-enters execute with null
 * arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSourceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String tag;
   public Lambda1 callback;
   public final SuspendSource owner;

   public SuspendSourceContinuation(SuspendSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute((String)null, (Lambda1)null, this);
   }
}
