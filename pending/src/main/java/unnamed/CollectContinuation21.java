package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation21 extends ContinuationImpl {
   public Object result;
   public int label;
   public final DispatchFlow collector;

   public CollectContinuation21(DispatchFlow collector, SuspendContinuation completion) {
      this.collector = collector;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
