/*
 * An immutable record of a session proposal: the proposer's metadata, its namespace maps, its
 * relay settings, its public key and an optional list of requests. Equality, hash and text cover
 * all fourteen fields. Nullable fields are handled with null-tolerant helpers, while pairingTopic,
 * icons, redirect and both namespace maps are dereferenced directly. Instances change only if the
 * lists or maps passed to the constructor are changed from outside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionProposal extends SessionModelBase {
    public final String pairingTopic;
    public final String name;
    public final String description;
    public final String url;
    public final ArrayList icons;
    public final String redirect;
    public final LinkedHashMap requiredNamespaces;
    public final LinkedHashMap optionalNamespaces;
    public final Map properties;
    public final String proposerPublicKey;
    public final String relayProtocol;
    public final String relayData;
    public final Map scopedProperties;
    public final SessionProposalList requests;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SessionProposal) {
            SessionProposal sessionProposal = (SessionProposal) other;
            // Nullable fields are compared with Objects2.equal. Icons, redirect and both namespace
            // maps call equals on this instance's value directly.
            if (Objects2.equal(this.pairingTopic, sessionProposal.pairingTopic) && Objects2.equal(this.name, sessionProposal.name) && Objects2.equal(this.description, sessionProposal.description) && Objects2.equal(this.url, sessionProposal.url) && this.icons.equals(sessionProposal.icons) && this.redirect.equals(sessionProposal.redirect) && this.requiredNamespaces.equals(sessionProposal.requiredNamespaces) && this.optionalNamespaces.equals(sessionProposal.optionalNamespaces) && Objects2.equal(this.properties, sessionProposal.properties) && Objects2.equal(this.proposerPublicKey, sessionProposal.proposerPublicKey) && Objects2.equal(this.relayProtocol, sessionProposal.relayProtocol) && Objects2.equal(this.relayData, sessionProposal.relayData) && Objects2.equal(this.scopedProperties, sessionProposal.scopedProperties) && Objects2.equal(this.requests, sessionProposal.requests)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from pairingTopic, which is dereferenced without a null check.
        // Each later field is folded in either through HashUtils.combine with 31 or inline as
        // (running + fieldHash) * 31.
        int hashCode = this.pairingTopic.hashCode() * 31;
        int nameHash = HashUtils.combine(this.name, hashCode, 31);
        int descriptionHash = HashUtils.combine(this.description, nameHash, 31);
        int urlHash = HashUtils.combine(this.url, descriptionHash, 31);
        int iconsHash = (this.icons.hashCode() + urlHash) * 31;
        int redirectHash = HashUtils.combine(this.redirect, iconsHash, 31);
        int requiredHash = HashUtils.combine(this.requiredNamespaces, redirectHash, 31);
        int optionalHash = HashUtils.combine(this.optionalNamespaces, requiredHash, 31);
        Map map = this.properties;
        // A null map contributes 0. For example, a running value of 2 with no properties yields (2
        // + 0) * 31 = 62.
        int propertiesHash = (optionalHash + (map == null ? 0 : map.hashCode())) * 31;
        int publicKeyHash = HashUtils.combine(this.proposerPublicKey, propertiesHash, 31);
        int protocolHash = HashUtils.combine(this.relayProtocol, publicKeyHash, 31);
        String str = this.relayData;
        int relayDataHash = (protocolHash + (str == null ? 0 : str.hashCode())) * 31;
        Map map2 = this.scopedProperties;
        int scopedHash = (relayDataHash + (map2 == null ? 0 : map2.hashCode())) * 31;
        SessionProposalList list = this.requests;
        // Requests contributes the hash of its items rather than of the list object itself. Null
        // contributes 0, and no multiplication follows this last field.
        return scopedHash + (list != null ? list.items.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, and null values are printed as the text null.
        Map map = this.properties;
        Map map2 = this.scopedProperties;
        StringBuilder sb = new StringBuilder("SessionProposal(pairingTopic=");
        sb.append(this.pairingTopic);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(", redirect=");
        sb.append(this.redirect);
        sb.append(", requiredNamespaces=");
        sb.append(this.requiredNamespaces);
        sb.append(", optionalNamespaces=");
        sb.append(this.optionalNamespaces);
        sb.append(", properties=");
        sb.append(map);
        sb.append(", proposerPublicKey=");
        sb.append(this.proposerPublicKey);
        sb.append(", relayProtocol=");
        sb.append(this.relayProtocol);
        sb.append(", relayData=");
        sb.append(this.relayData);
        sb.append(", scopedProperties=");
        sb.append(map2);
        sb.append(", requests=");
        sb.append(this.requests);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every reference exactly as passed, without copying. Later changes to the given list
     * or maps are seen by equals, hashCode and toString.
     */
    public SessionProposal(String pairingTopic, String name, String description, String url, ArrayList icons, String redirect, LinkedHashMap requiredNamespaces, LinkedHashMap optionalNamespaces, Map properties, String proposerPublicKey, String relayProtocol, String relayData, Map scopedProperties, SessionProposalList requests) {
        super();
        this.pairingTopic = pairingTopic;
        this.name = name;
        this.description = description;
        this.url = url;
        this.icons = icons;
        this.redirect = redirect;
        this.requiredNamespaces = requiredNamespaces;
        this.optionalNamespaces = optionalNamespaces;
        this.properties = properties;
        this.proposerPublicKey = proposerPublicKey;
        this.relayProtocol = relayProtocol;
        this.relayData = relayData;
        this.scopedProperties = scopedProperties;
        this.requests = requests;
    }
}
