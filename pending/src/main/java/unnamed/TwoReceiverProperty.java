/*
 * Represents a property reference taking two receivers. The getter is built lazily on first use in
 * PUBLICATION mode: several threads may each run the initializer, but only one result is kept and
 * shared. invoke, getGetter and asGetter all read that same getter.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KProperty2;

public class TwoReceiverProperty extends PropertyBase implements KProperty2 {
    public final Lazy getterLazy;

    @Override
    public final Getter getGetter() {
        return (Getter) this.getterLazy.getValue();
    }

    public TwoReceiverProperty(DeclarationContainer container, Descriptor descriptor) {
        super(container, descriptor);
        // No initializer runs at construction; the getter is created on the first read of
        // getterLazy.
        Lazy lazyLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, (byte) 0));
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, (byte) 1));
        this.getterLazy = lazyLazy;
    }

    public TwoReceiverProperty(DeclarationContainer container, String str, String str2) {
        super(container, str, str2, null, CallableReference.NO_RECEIVER);
        Lazy lazyLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, (byte) 0));
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, (byte) 1));
        this.getterLazy = lazyLazy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both receivers are passed straight to the getter's call.
        return ((Getter) this.getterLazy.getValue()).call(obj, obj2);
    }

    @Override
    public final PropertyAccessor asGetter() {
        return (Getter) this.getterLazy.getValue();
    }
}
