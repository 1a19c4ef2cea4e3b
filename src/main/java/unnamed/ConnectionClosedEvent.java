/*
 * Web socket event carrying the reason the connection shut down, with equality, hashing and text
 * all based on that one reason.
 */
package unnamed;

public final class ConnectionClosedEvent extends WebSocketEvent {
    public final ShutdownReason shutdownReason;

    public ConnectionClosedEvent(ShutdownReason shutdownReason) {
        this.shutdownReason = shutdownReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // shutdownReason must be non-null, since equals and hashCode call it directly.
        return (obj instanceof ConnectionClosedEvent) && this.shutdownReason.equals(((ConnectionClosedEvent) obj).shutdownReason);
    }

    public final int hashCode() {
        return this.shutdownReason.hashCode();
    }

    public final String toString() {
        return "OnConnectionClosed(shutdownReason=" + this.shutdownReason + ")";
    }
}
