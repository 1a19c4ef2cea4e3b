/*
 * Member scope with no members. Each name query returns the empty set, and one shared INSTANCE
 * serves all callers.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;

public final class EmptySetSource extends MemberScopeImpl {
    
    public static final EmptySetSource INSTANCE = new EmptySetSource();

    public EmptySetSource() {
    }

    @Override
    public final Set getFunctionNames() {
        return SetsKt.emptySet();
    }

    @Override
    public final Set getVariableNames() {
        return SetsKt.emptySet();
    }

    @Override
    public final Set getClassifierNames() {
        return SetsKt.emptySet();
    }
}
