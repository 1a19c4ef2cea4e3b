/*
 * Resumption point for owner's suspending handle. invokeSuspend stores the value it is resumed
 * with, sets the top bit of sign, and calls handle again with null, false and this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

  public final CoroutineContextHolder owner;

  public int sign;

  public CursorState cursor;

  public Object result;

  public ResultContinuation(CoroutineContextHolder owner, ContinuationImpl continuationBase) {
    super(continuationBase);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.sign |= Integer.MIN_VALUE;
    return this.owner.handle(null, false, this);
  }
}
