/*
 * An ApiException with the fixed code 3001, whose message puts a fixed prefix before the reason.
 * Equality and hash code use only reason, so two instances with the same reason compare equal.
 */
package unnamed;

public final class UnauthorizedSessionException extends ApiException {
    public final String reason;

    public final String fullMessage;

    public UnauthorizedSessionException(String reason) {
        this.reason = reason;
        // The message is built once here; String.concat throws a NullPointerException for a null
        // reason, so construction fails in that case.
        this.fullMessage = "Unauthorized session request: ".concat(reason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnauthorizedSessionException) {
                UnauthorizedSessionException other = (UnauthorizedSessionException) obj;
                if (this.reason.equals(other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getCode() {
        return 3001;
    }

    @Override
    public final String getMessage() {
        return this.fullMessage;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.concat("Method(reason=", this.reason, ")");
    }
}
