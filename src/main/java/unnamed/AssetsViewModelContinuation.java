/*
 * Saved state for AssetsViewModel.load: on resume it stores the result, sets label's sign bit to
 * mark a resume, and calls load again with a null argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetsViewModelContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AssetsViewModel owner;

   public AssetsViewModelContinuation(AssetsViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return AssetsViewModel.load(this.owner, (String)null, this);
   }
}
