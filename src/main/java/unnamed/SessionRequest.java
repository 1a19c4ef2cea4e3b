/*
 * Immutable pair of a handshake request and its verify context. Equality, hashing and the text
 * form are all computed over both fields.
 */
package unnamed;

public final class SessionRequest extends SessionModelBase {
    public final RequestRejector request;
    public final VerifiedResult verifyContext;

    /**
     * Nothing is null-checked here, yet hashCode and equals call methods on both fields, so both
     * must be non-null for those to work.
     */
    public SessionRequest(RequestRejector sessionHandshakeRequestInfo, VerifiedResult sessionHandshakeVerifyContext) {
        this.request = sessionHandshakeRequestInfo;
        this.verifyContext = sessionHandshakeVerifyContext;
    }

    @Override
    public final String toString() {
        return "SessionRequest(request=" + this.request + ", verifyContext=" + this.verifyContext + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the request hash plus the context hash, over the same
        // fields that equals compares.
        return (this.request.hashCode() * 31) + this.verifyContext.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRequest)) {
            return false;
        }
        SessionRequest that = (SessionRequest) other;
        if (!this.request.equals(that.request) || !this.verifyContext.equals(that.verifyContext)) {
            return false;
        }
        return true;
    }
}
