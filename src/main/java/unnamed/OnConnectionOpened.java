/*
 * An event carrying the socket object whose connection opened, with equality, hash and text all
 * based on that object.
 */
package unnamed;

public final class OnConnectionOpened extends WebSocketEvent {
    public final Object webSocket;

    public OnConnectionOpened(Object obj) {
        this.webSocket = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnConnectionOpened) {
            OnConnectionOpened onConnectionOpened = (OnConnectionOpened) obj;
            // Two events match only when both are OnConnectionOpened and their socket objects are
            // equal. Any other type returns false.
            if (this.webSocket.equals(onConnectionOpened.webSocket)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.webSocket.hashCode();
    }

    @Override
    public final String toString() {
        return "OnConnectionOpened(webSocket=" + this.webSocket + ")";
    }
}
