/*
 * Function reference object for Scarlet's isEquivalentTo check, used through one shared instance.
 * Two lifecycle states count as equivalent when they are equal, or when both are Stopped states of
 * any kind.
 */
package unnamed;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.lifecycle.LifecycleStateUtilsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class LifecycleEquivalence extends FunctionReferenceImpl implements Function2 {

    public static final LifecycleEquivalence instance = new LifecycleEquivalence(2, LifecycleStateUtilsKt.class, "isEquivalentTo", "isEquivalentTo(Lcom/tinder/scarlet/Lifecycle$State;Lcom/tinder/scarlet/Lifecycle$State;)Z", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        Lifecycle.State left = (Lifecycle.State) p0;
        Lifecycle.State right = (Lifecycle.State) p1;
        // A null argument throws NullPointerException here, before any comparison.
        left.getClass();
        right.getClass();
        return left.equals(right) || ((left instanceof Lifecycle.State.Stopped) && (right instanceof Lifecycle.State.Stopped));
    }

    public LifecycleEquivalence(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
