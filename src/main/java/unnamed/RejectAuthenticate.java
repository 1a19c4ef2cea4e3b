/*
 * A session model meaning that authentication was rejected for one session id. Its identity rests
 * only on that long id.
 */
package unnamed;

public final class RejectAuthenticate extends SessionModelBase {
    public final long sessionId;

    public RejectAuthenticate(long j) {
        this.sessionId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RejectAuthenticate) {
            RejectAuthenticate rejectAuthenticate = (RejectAuthenticate) obj;
            if (this.sessionId == rejectAuthenticate.sessionId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the hash of the id by 31 and subtracts a fixed constant. Equal ids therefore
        // give equal hashes.
        return Long.hashCode(this.sessionId) * 31 - 261397757;
    }

    @Override
    public final String toString() {
        // Builds the text through TextJoiner.join from the id and two fixed pieces, and the reason
        // text is the same for every instance.
        return TextJoiner.join(this.sessionId, "RejectAuthenticate(id=", ", reason=Reject Session Authentication)");
    }
}
