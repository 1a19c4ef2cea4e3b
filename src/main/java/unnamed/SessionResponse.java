/*
 * Pairs a session topic with one JSON-RPC response and gives the pair value equality, hashing and
 * a readable text form.
 */
package unnamed;

import java.util.Objects;

public final class SessionResponse extends SessionModelBase {
    public final JsonRpcResponse jsonRpcResponse;
    public final String sessionTopic;

    public SessionResponse(String str, JsonRpcResponse jsonRpcResult) {
        super();
        // A null topic is rejected here; the response is stored unchecked, and a null response
        // makes equals and hashCode throw.
        Objects.requireNonNull(str);
        this.sessionTopic = str;
        this.jsonRpcResponse = jsonRpcResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionResponse)) {
            return false;
        }
        SessionResponse sessionResponse = (SessionResponse) obj;
        return Objects2.equal(this.sessionTopic, sessionResponse.sessionTopic) && this.jsonRpcResponse.equals(sessionResponse.jsonRpcResponse);
    }

    @Override
    public final int hashCode() {
        // The hash is topic hash × 31 plus response hash, matching the two fields that equals
        // compares.
        return this.jsonRpcResponse.hashCode() + (this.sessionTopic.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Response(sessionTopic=" + this.sessionTopic + ", jsonRpcResponse=" + this.jsonRpcResponse + ")";
    }
}
