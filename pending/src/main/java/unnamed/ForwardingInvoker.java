/*
 * Adapts a LazyCallable to a two-argument function. invoke passes both arguments through, drops
 * the delegate's result and returns Unit. The reflective delegate and source accessors both report
 * the same wrapped callable.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ForwardingInvoker extends ReferenceAdapter implements Function2 {
    public final LazyCallable delegate;

    public ForwardingInvoker(LazyCallable lazyCallable) {
        this.delegate = lazyCallable;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        this.delegate.invoke(obj, obj2);
        return Unit.INSTANCE;
    }

    @Override // unnamed.ReferenceAdapter
    public final PropertyDelegate getDelegate() {
        return this.delegate;
    }

    @Override // unnamed.ReferenceAdapter
    public final ReflectedDeclaration getSource() {
        return this.delegate;
    }
}
