/*
 * Value object holding a request id, a list of cacaos and an optional pairing session. Equality,
 * hashing and text are all built from these three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionResult extends ResultBase {
    public final ArrayList cacaos;
    public final long id;
    public final PairingSession session;

    public SessionResult(long id, ArrayList cacaos, PairingSession session) {
        this.id = id;
        this.cacaos = cacaos;
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionResult)) {
            return false;
        }
        SessionResult sessionResult = (SessionResult) obj;
        // cacaos must be non-null on this side because equals is called on it. session may be null
        // on either side and is compared through Objects2.equal.
        return this.id == sessionResult.id && this.cacaos.equals(sessionResult.cacaos) && Objects2.equal(this.session, sessionResult.session);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over id, cacaos and session, with a null session
        // adding 0. For example, id 1, an empty list (hash 1) and no session give (31 + 1) * 31 =
        // 992.
        int hashCode = (this.cacaos.hashCode() + (Long.hashCode(this.id) * 31)) * 31;
        PairingSession sessionRecord = this.session;
        return hashCode + (sessionRecord == null ? 0 : sessionRecord.hashCode());
    }

    @Override
    public final String toString() {
        return "Result(id=" + this.id + ", cacaos=" + this.cacaos + ", session=" + this.session + ")";
    }
}
