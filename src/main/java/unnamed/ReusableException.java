package unnamed;

/**
 * Base of exceptions that are thrown often: unless captureTraces is set, a subclass hands out one
 * shared instance whose stack trace is EMPTY_TRACE instead of building a new exception each time.
 */
public abstract class ReusableException extends Exception {
    /**
     * Off by default; when set, every request builds a fresh exception with its own stack trace.
     */
    public static boolean captureTraces;
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];
}
