/*
 * A value object pairing a pairing topic with a response topic, with equality, hashing and a
 * readable toString over both.
 */
package unnamed;

public final class GetListOfTopicsRequest {
    public final String pairingTopic;
    public final String responseTopic;

    public GetListOfTopicsRequest(String str, String str2) {
        this.pairingTopic = str;
        this.responseTopic = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetListOfTopicsRequest)) {
            return false;
        }
        GetListOfTopicsRequest getListOfTopicsRequest = (GetListOfTopicsRequest) obj;
        // Two requests are equal only when both topics match by String.equals.
        return this.pairingTopic.equals(getListOfTopicsRequest.pairingTopic) && this.responseTopic.equals(getListOfTopicsRequest.responseTopic);
    }

    public final int hashCode() {
        // The hash is 31 times the pairing hash plus the response hash; for example, topics "a"
        // and "b" give 97*31+98 = 3105.
        return this.responseTopic.hashCode() + (this.pairingTopic.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.concat("GetListOfTopics(pairingTopic=", this.pairingTopic, ", responseTopic=", this.responseTopic, ")");
    }
}
