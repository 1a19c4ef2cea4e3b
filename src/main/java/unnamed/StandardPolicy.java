package unnamed;

/**
 * The empty substitution (kotlin-reflect's TypeSubstitution.EMPTY): it substitutes nothing, and
 * DefaultPolicy.isStandard tells it from the others by its class.
 */
public final class StandardPolicy extends DefaultPolicy {
}
