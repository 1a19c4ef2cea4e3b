package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation27 extends ContinuationImpl {
  public CollectContinuation27(ModeSwitchedFlow content, Continuation completion) {
    super(completion);
    this.flow = content;
  }

  public Object result;
  public int label;
  public final ModeSwitchedFlow flow;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this continuation as resumed, so the collect call it re-enters
    // can tell a resume from a fresh call.
    this.label = this.label | Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
