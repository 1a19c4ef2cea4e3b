/*
 * Value type for a rejected session proposal holding the proposer's public key and a reason, both
 * null-checked in the constructor. Equality compares both fields in order, and toString lists
 * both.
 */
package unnamed;

public final class SessionReject extends SessionModelBase {
    public final String proposerPublicKey;
    public final String reason;

    public SessionReject(String proposerPublicKey, String reason) {
        super();
        proposerPublicKey.getClass();
        reason.getClass();
        this.proposerPublicKey = proposerPublicKey;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionReject)) {
            return false;
        }
        SessionReject that = (SessionReject) other;
        if (!Objects2.areEqual(this.proposerPublicKey, that.proposerPublicKey)) {
            return false;
        }
        if (!Objects2.areEqual(this.reason, that.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is key hash times 31 plus reason hash; for hashes 2 and 5 that gives 2 * 31 + 5 =
        // 67, and large values wrap around.
        int result = this.proposerPublicKey.hashCode() * 31;
        result += this.reason.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("SessionReject(proposerPublicKey=", this.proposerPublicKey, ", reason=", this.reason, ")");
    }
}
