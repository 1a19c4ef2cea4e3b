/*
 * Defers creating its ForwardingInvoker until first use: each constructor wraps a CallbackFactory,
 * given this object, in a Kotlin lazy value. Both getCallback and invoke read that value, and
 * invoke passes its two arguments on to call. In PUBLICATION mode the factory may run more than
 * once under contention, but every caller gets the first stored result.
 */
package unnamed;

import kotlin.LazyKt;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyCallable extends BaseCallable implements Invokable {
   public final Lazy lazyCallback;

   public LazyCallable(Owner3 owner, String name, String signature, Object receiver) {
      super(owner, Objects.requireNonNull(name), Objects.requireNonNull(signature), receiver);
      this.lazyCallback = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CallbackFactory(this, (byte)20));
   }

   public LazyCallable(Owner3 owner, Descriptor descriptor) {
      super(owner, descriptor);
      this.lazyCallback = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CallbackFactory(this, (byte)20));
   }

   @Override
   public final ForwardingInvoker getCallback() {
      return (ForwardingInvoker)this.lazyCallback.getValue();
   }

   @Override
   public final void invoke(Object first, Object second) {
      ((ForwardingInvoker)this.lazyCallback.getValue()).call(first, second);
   }
}
