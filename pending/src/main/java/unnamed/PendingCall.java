package unnamed;

/**
 * Implementations must provide a public clone that returns a PendingCall.
 */
public interface PendingCall extends Cloneable {
    void cancel();

    /**
     * Returns a separate call that can be submitted on its own.
     */
    PendingCall clone();

    void submit(CallListener listener);

    boolean isStarted();

    CallDetails details();
}
