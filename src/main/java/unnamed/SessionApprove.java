/*
 * Value object for a session approval that holds the proposer key, namespaces and properties, with
 * equals, hashCode and toString built from those three.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionApprove extends SessionModelBase {
    public final String proposerPublicKey;
    public final LinkedHashMap namespaces;
    public final Map properties;

    public SessionApprove(String proposerPublicKey, LinkedHashMap namespaces, Map properties) {
        this.proposerPublicKey = proposerPublicKey;
        this.namespaces = namespaces;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionApprove)) {
            return false;
        }
        SessionApprove that = (SessionApprove) other;
        // namespaces is compared through its own equals and so must be non-null; the key and the
        // properties may be null.
        return Objects2.equal(this.proposerPublicKey, that.proposerPublicKey) && this.namespaces.equals(that.namespaces) && Objects2.equal(this.properties, that.properties);
    }

    @Override
    public final int hashCode() {
        // a null proposerPublicKey hashes as 0.
        int hashCode = (this.proposerPublicKey == null ? 0 : this.proposerPublicKey.hashCode()) * 31;
        int combined = HashUtils.combine(this.namespaces, hashCode, 31);
        Map properties = this.properties;
        // 29791 is 31 cubed: the three always-null trailing properties add nothing
        return (combined + (properties == null ? 0 : properties.hashCode())) * 29791;
    }

    @Override
    public final String toString() {
        // The last three properties are fixed text, so the output always shows them as null.
        return "SessionApprove(proposerPublicKey=" + this.proposerPublicKey + ", namespaces=" + this.namespaces + ", properties=" + this.properties + ", scopedProperties=null, relayProtocol=null, proposalRequestsResponses=null)";
    }
}
