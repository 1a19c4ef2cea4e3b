/*
 * Immutable state value that wraps one SessionInfo and takes its equality, hash code and text form
 * from that session alone.
 */
package unnamed;

public final class ConnectedState extends Value {
    public final SessionInfo session;

    public ConnectedState(SessionInfo session) {
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true; session must be non-null, since equals and
        // hashCode call it directly.
        if (this != obj) {
            return (obj instanceof ConnectedState) && this.session.equals(((ConnectedState) obj).session);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Connected(session=" + this.session + ")";
    }
}
