/*
 * WebSocketEvent carrying a ShutdownReason, with equality, hashing and text form all based on that
 * reason.
 */
package unnamed;

public final class OnConnectionClosed extends WebSocketEvent {
    public final ShutdownReason shutdownReason;

    public OnConnectionClosed(ShutdownReason shutdownReason) {
        super();
        this.shutdownReason = shutdownReason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Objects of other classes never match, and hashCode uses the reason's hash so equal
            // events hash alike.
            return (obj instanceof OnConnectionClosed) && this.shutdownReason.equals(((OnConnectionClosed) obj).shutdownReason);
        }
        return true;
    }

    public final int hashCode() {
        return this.shutdownReason.hashCode();
    }

    public final String toString() {
        return "OnConnectionClosed(shutdownReason=" + this.shutdownReason + ")";
    }
}
