package unnamed;

/**
 * Throw helpers that several classes share: each builds the named exception with the message and
 * throws it. The return type lets callers write {@code throw Errors.x(...)} as well; no call returns.
 */
public abstract class Errors {

    public static NullPointerException nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static IllegalArgumentException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Same as {@link #illegalArgument}; the callers that reject an argument use both names. */
    public static IllegalArgumentException argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as {@link #illegalState}. */
    public static IllegalStateException stateError(String message) {
        throw new IllegalStateException(message);
    }
}
