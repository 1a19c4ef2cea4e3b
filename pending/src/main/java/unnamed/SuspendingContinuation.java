/*
 * Resumption point for owner's run. invokeSuspend saves the resumed value, sets the top bit of
 * label, and calls run again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

  public final PendingOperation owner;

  public int label;

  public Object result;

  public SuspendingContinuation(PendingOperation owner, ContinuationImpl continuationBase) {
    super(continuationBase);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(this);
  }
}
