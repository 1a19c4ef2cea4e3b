package unnamed;

/**
 * State of a connection lifecycle (SimpleState.started / SimpleState.stopped are two of them);
 * states are compared by equality (LifecycleEquivalence).
 */
public abstract class LifecycleState {
}
