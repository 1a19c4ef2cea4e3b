/*
 * Immutable value holding a token with its expiration and creation timestamps; equals, hashCode
 * and toString all cover all three fields.
 */
package unnamed;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    /**
     * The timestamps come first and the token last, which is not the field order, so callers must
     * pass arguments in this order.
     */
    public InstallationTokenResult(long tokenExpirationTimestamp, long tokenCreationTimestamp, String token) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationTokenResult) {
            InstallationTokenResult other = (InstallationTokenResult) o;
            // The token is dereferenced without a null check, so a null token makes equals and
            // hashCode throw NullPointerException.
            if (this.token.equals(other.token) && this.tokenExpirationTimestamp == other.tokenExpirationTimestamp && this.tokenCreationTimestamp == other.tokenCreationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XOR-ing it with its own upper 32 bits, and the parts are mixed
        // with the multiplier 1000003; for example, a timestamp of 5 contributes 5 ^ 0 = 5. The
        // cast then keeps the low 32 bits of the long result.
        return (int) ((((((this.token.hashCode() ^ 1000003) * 1000003) ^ (this.tokenExpirationTimestamp ^ (this.tokenExpirationTimestamp >>> 32))) * 1000003) ^ (this.tokenCreationTimestamp ^ (this.tokenCreationTimestamp >>> 32))));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return StringBuilderUtil.appendAndBuild(sb, this.tokenCreationTimestamp, "}");
    }
}
