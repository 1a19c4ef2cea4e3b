/*
 * Holds the throwable behind a failed result and prints its message in toString.
 */
package unnamed;

public final class Failure extends ResultState {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
