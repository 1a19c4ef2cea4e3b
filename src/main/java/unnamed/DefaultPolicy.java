/*
 * Base policy whose defaults pass annotations through unchanged, give no constraint, and report
 * not active and not closed. STANDARD is a shared StandardPolicy, and isStandard is true for that
 * class and its subclasses.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class DefaultPolicy {
    public static final StandardPolicy STANDARD = new StandardPolicy();

    public Annotations adjust(Annotations target) {
        target.getClass();
        return target;
    }

    public boolean isStandard() {
        return this instanceof StandardPolicy;
    }

    public Constraint constraintFor(KotlinType element) {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isClosed() {
        return false;
    }

    public KotlinType resolve(int i, KotlinType executionSession) {
        executionSession.getClass();
        // A nonzero i returns executionSession as is; an i of 0 ends in throw null, which raises
        // NullPointerException.
        if (i != 0) {
            return executionSession;
        }
        throw null;
    }
}
