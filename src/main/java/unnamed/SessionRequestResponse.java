/*
 * Value object pairing a required session topic with a JSON-RPC response; equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import java.util.Objects;

public final class SessionRequestResponse extends SessionModelBase {
    public final String sessionTopic;
    public final JsonRpcResponse jsonRpcResponse;

    /**
     * jsonRpcResponse is not checked here, but equals and hashCode call its methods directly, so
     * both need it non-null.
     */
    public SessionRequestResponse(String sessionTopic, JsonRpcResponse jsonRpcResponse) {
        super();
        Objects.requireNonNull(sessionTopic, "sessionTopic");
        this.sessionTopic = sessionTopic;
        this.jsonRpcResponse = jsonRpcResponse;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionRequestResponse)) {
            return false;
        } else {
            SessionRequestResponse otherResponse = (SessionRequestResponse)other;
            if (!Objects2.areEqual(this.sessionTopic, otherResponse.sessionTopic)) {
                return false;
            } else {
                return this.jsonRpcResponse.equals(otherResponse.jsonRpcResponse);
            }
        }
    }

    /**
     * Example: a topic hash of 10 and a response hash of 3 give 10 * 31 + 3 = 313.
     */
    public final int hashCode() {
        int result = this.sessionTopic.hashCode();
        result = result * 31 + this.jsonRpcResponse.hashCode();
        return result;
    }

    public final String toString() {
        return "SessionRequestResponse(sessionTopic=" + this.sessionTopic + ", jsonRpcResponse=" + this.jsonRpcResponse + ")";
    }
}
