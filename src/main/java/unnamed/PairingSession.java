/*
 * Immutable session value: a pairing topic, a topic, an expiry time, three namespace maps and
 * optional app metadata, with value-based equals, hashCode and toString. The redirect is derived
 * from the metadata once, at construction. Equality, hashing and toString cover every field except
 * redirect.
 */
package unnamed;

import com.valtatix.android.Core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairingSession extends SessionModelBase {
    public final String pairingTopic;
    public final String topic;
    public final long expiry;
    public final LinkedHashMap requiredNamespaces;
    public final Map optionalNamespaces;
    public final LinkedHashMap namespaces;
    public final Core.Model.AppMetaData metaData;
    public final String redirect;

    public PairingSession(String pairingTopic,
                          String topic,
                          long expiry,
                          LinkedHashMap requiredNamespaces,
                          LinkedHashMap optionalNamespaces,
                          LinkedHashMap namespaces,
                          Core.Model.AppMetaData metaData) {
        // Both topics are null-checked; the maps and metadata are stored as given. equals calls
        // equals directly on requiredNamespaces and namespaces, so those two are expected
        // non-null, while optionalNamespaces and metaData may be null.
        pairingTopic.getClass();
        topic.getClass();
        this.pairingTopic = pairingTopic;
        this.topic = topic;
        this.expiry = expiry;
        this.requiredNamespaces = requiredNamespaces;
        this.optionalNamespaces = optionalNamespaces;
        this.namespaces = namespaces;
        this.metaData = metaData;
        // Redirect is null when there is no metadata; otherwise it is read once from it here.
        this.redirect = (metaData != null) ? metaData.getRedirect() : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingSession)) {
            return false;
        }
        PairingSession session = (PairingSession) other;
        // Nullable fields go through the null-safe comparison, the two non-null maps through their
        // own equals, and expiry by value.
        return Objects2.areEqual(this.pairingTopic, session.pairingTopic) &&
                Objects2.areEqual(this.topic, session.topic) &&
                this.expiry == session.expiry &&
                this.requiredNamespaces.equals(session.requiredNamespaces) &&
                Objects2.areEqual(this.optionalNamespaces, session.optionalNamespaces) &&
                this.namespaces.equals(session.namespaces) &&
                Objects2.areEqual(this.metaData, session.metaData);
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order with multiplier 31, starting from
        // the pairing topic's hash times 31.
        int r = HashUtils.combine(this.expiry, HashUtils.hashWithString(this.topic, this.pairingTopic.hashCode() * 31, 31), 31);
        int requiredNamespacesHash = MiscUtils.hashMixWithMultiplier(this.requiredNamespaces, r, 31);
        Map map = this.optionalNamespaces;
        // A null optionalNamespaces contributes 0 before the running sum is multiplied by 31; a
        // null metaData likewise adds 0 at the end.
        int optionalNamespacesHash = (requiredNamespacesHash + (map == null ? 0 : map.hashCode())) * 31;
        int namespacesHash = MiscUtils.hashMixWithMultiplier(this.namespaces, optionalNamespacesHash, 31);
        Core.Model.AppMetaData appMetaData = this.metaData;
        return namespacesHash + (appMetaData != null ? appMetaData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled Session and leaves out redirect.
        return StringConcat.builderOf("Session(pairingTopic=", this.pairingTopic, ", topic=", this.topic, ", expiry=")
                .append(this.expiry).append(", requiredNamespaces=").append(this.requiredNamespaces)
                .append(", optionalNamespaces=").append(this.optionalNamespaces).append(", namespaces=")
                .append(this.namespaces).append(", metaData=").append(this.metaData).append(")").toString();
    }
}
