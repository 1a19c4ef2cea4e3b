/*
 * Exposes the no-argument ProducedItem constructor as a Kotlin function reference. The shared
 * INSTANCE records the owner class, name and JVM descriptor for reflection, and each invoke builds
 * a new ProducedItem.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class ProducedItemConstructor extends FunctionReferenceImpl implements Function0 {
    public static final ProducedItemConstructor INSTANCE = new ProducedItemConstructor(0, ProducedItem.class, "<init>", "<init>()V", 0);

    public ProducedItemConstructor(int arity, Class owner, String name, String desc, int flags) {
        super(arity, owner, name, desc, flags);
    }

    @Override
    public final Object invoke() {
        return new ProducedItem();
    }
}
