/*
 * Immutable value holding thirteen payload fields, six of them required. equals, hashCode and
 * toString each cover all thirteen, so two instances match only when every field matches, with
 * null counting as equal to null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PayloadParams2 extends Objects2 {
    public final String aud;
    public final List chains;
    public final String domain;
    public final String exp;
    public final String iat;
    public final String nbf;
    public final String nonce;
    public final String requestId;
    public final List resources;
    public final String statement;
    public final Map signatureTypes;
    public final String type;
    public final String version;

    public PayloadParams2(String domain, List chains, String nonce, String aud, String type, String iat, String nbf, String exp, String statement, String requestId, String version, List resources, Map signatureTypes) {
        // Checks chains first, then domain, nonce, aud, iat and version, so when several are null
        // the exception names the first in that order, not in parameter order. type, nbf, exp,
        // statement, requestId, resources and signatureTypes may be null.
        super();
        if (chains == null) {
            throw new NullPointerException("chains is marked non-null but is null");
        }
        if (domain == null) {
            throw new NullPointerException("domain is marked non-null but is null");
        }
        if (nonce == null) {
            throw new NullPointerException("nonce is marked non-null but is null");
        }
        if (aud == null) {
            throw new NullPointerException("aud is marked non-null but is null");
        }
        if (iat == null) {
            throw new NullPointerException("iat is marked non-null but is null");
        }
        if (version == null) {
            throw new NullPointerException("version is marked non-null but is null");
        }
        this.chains = chains;
        this.domain = domain;
        this.nonce = nonce;
        this.aud = aud;
        this.type = type;
        this.iat = iat;
        this.nbf = nbf;
        this.exp = exp;
        this.statement = statement;
        this.requestId = requestId;
        this.resources = resources;
        this.version = version;
        this.signatureTypes = signatureTypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadParams2)) {
            return false;
        }
        PayloadParams2 payloadParams2 = (PayloadParams2) obj;
        // Compares every field through Objects2.equal, the nullable ones included.
        return Objects2.equal(this.chains, payloadParams2.chains) && Objects2.equal(this.domain, payloadParams2.domain) && Objects2.equal(this.nonce, payloadParams2.nonce) && Objects2.equal(this.aud, payloadParams2.aud) && Objects2.equal(this.type, payloadParams2.type) && Objects2.equal(this.iat, payloadParams2.iat) && Objects2.equal(this.nbf, payloadParams2.nbf) && Objects2.equal(this.exp, payloadParams2.exp) && Objects2.equal(this.statement, payloadParams2.statement) && Objects2.equal(this.requestId, payloadParams2.requestId) && Objects2.equal(this.resources, payloadParams2.resources) && Objects2.equal(this.version, payloadParams2.version) && Objects2.equal(this.signatureTypes, payloadParams2.signatureTypes);
    }

    @Override
    public final int hashCode() {
        // Builds a chain that multiplies by 31 in field order. The required fields go through
        // HashUtils.combine, while each nullable field adds 0 when null before the next
        // multiplication. Example: with type null, hash5 is just hash4 times 31.
        int hash1 = this.chains.hashCode() * 31;
        int hash2 = HashUtils.combine(this.domain, hash1, 31);
        int hash3 = HashUtils.combine(this.nonce, hash2, 31);
        int hash4 = HashUtils.combine(this.aud, hash3, 31);
        String type = this.type;
        int hash5 = (hash4 + (type == null ? 0 : type.hashCode())) * 31;
        int hash6 = HashUtils.combine(this.iat, hash5, 31);
        String nbf = this.nbf;
        int hash7 = (hash6 + (nbf == null ? 0 : nbf.hashCode())) * 31;
        String exp = this.exp;
        int hash8 = (hash7 + (exp == null ? 0 : exp.hashCode())) * 31;
        String statement = this.statement;
        int hash9 = (hash8 + (statement == null ? 0 : statement.hashCode())) * 31;
        String requestId = this.requestId;
        int hash10 = (hash9 + (requestId == null ? 0 : requestId.hashCode())) * 31;
        List resources = this.resources;
        int hash11 = (hash10 + (resources == null ? 0 : resources.hashCode())) * 31;
        int hash12 = HashUtils.combine(this.version, hash11, 31);
        Map map = this.signatureTypes;
        // The last field is added without a further multiplication, which ends the chain.
        return hash12 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled PayloadParams, not PayloadParams2.
        StringBuilder builder = new StringBuilder("PayloadParams(chains=");
        builder.append(this.chains);
        builder.append(", domain=");
        builder.append(this.domain);
        builder.append(", nonce=");
        // Each helper call takes a value, the label after it, the next value and the label after
        // that one, in the order they appear in the text.
        TextAppender.appendAll(builder, this.nonce, ", aud=", this.aud, ", type=");
        TextAppender.appendAll(builder, this.type, ", iat=", this.iat, ", nbf=");
        TextAppender.appendAll(builder, this.nbf, ", exp=", this.exp, ", statement=");
        TextAppender.appendAll(builder, this.statement, ", requestId=", this.requestId, ", resources=");
        return builder.append(this.resources).append(", version=").append(this.version).append(", signatureTypes=").append(this.signatureTypes).append(")")
                .toString();
    }
}
