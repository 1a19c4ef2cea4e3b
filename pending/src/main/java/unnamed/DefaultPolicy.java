package unnamed;

/**
 * Base policy whose defaults report neither active nor closed and supply no constraint; STANDARD
 * is the shared StandardPolicy instance.
 */
public abstract class DefaultPolicy {
    public static final StandardPolicy STANDARD = new StandardPolicy();

    public PolicyTarget adjust(PolicyTarget target) {
        // Dereferences the target so a null argument fails here with a NullPointerException.
        target.getClass();
        return target;
    }

    public boolean isStandard() {
        return this instanceof StandardPolicy;
    }

    public Constraint constraintFor(TypeElement element) {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isClosed() {
        return false;
    }

    /**
     * A zero index throws a NullPointerException via throw null; any other index returns the
     * element unchanged.
     */
    public TypeElement resolve(int i, TypeElement executionSession) {
        executionSession.getClass();
        if (i != 0) {
            return executionSession;
        }
        throw null;
    }
}
