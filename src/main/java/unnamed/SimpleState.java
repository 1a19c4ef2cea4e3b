/*
 * Two shared LifecycleState instances, started and stopped; the class declares no fields of its
 * own.
 */
package unnamed;

public final class SimpleState extends LifecycleState {

    public static final SimpleState started = new SimpleState();
    public static final SimpleState stopped = new SimpleState();
}
