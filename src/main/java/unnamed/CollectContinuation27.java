/*
 * Resume state for a suspended flow collect: invokeSuspend stores the result, sets label's sign
 * bit to mark a resumption, and calls collect again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation27 extends ContinuationImpl {
  public CollectContinuation27(Flow content, Continuation completion) {
    super(completion);
    this.flow = content;
  }

  public Object result;
  public int label;
  public final Flow flow;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
