/*
 * Value object for a payload authentication request. chains, domain, nonce, aud and iat are
 * required, and the other seven fields may be null. equals compares all twelve fields, hashCode
 * folds them together with a multiplier of 31, and toString prints them in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PayloadAuthRequestParams extends SessionModelBase {
    public final List chains;
    public final String domain;
    public final String nonce;
    public final String aud;
    public final String type;
    public final String iat;
    public final String nbf;
    public final String exp;
    public final String statement;
    public final String requestId;
    public final List resources;
    public final Map signatureTypes;

    /**
     * requireNonNull throws with the parameter name as its message. type is not checked even
     * though it sits among the required fields, so it may be null.
     */
    public PayloadAuthRequestParams(List chains, String domain, String nonce,
                                    String aud, String type, String iat,
                                    String nbf, String exp, String statement,
                                    String requestId, List resources,
                                    Map signatureTypes) {
        super();
        Objects.requireNonNull(chains, "chains");
        Objects.requireNonNull(domain, "domain");
        Objects.requireNonNull(nonce, "nonce");
        Objects.requireNonNull(aud, "aud");
        Objects.requireNonNull(iat, "iat");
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
        this.signatureTypes = signatureTypes;
    }

    /**
     * Fields are compared through Objects2.areEqual in declaration order, and the first mismatch
     * returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PayloadAuthRequestParams)) {
            return false;
        } else {
            PayloadAuthRequestParams otherParams = (PayloadAuthRequestParams) other;
            if (!Objects2.areEqual(this.chains, otherParams.chains)) {
                return false;
            } else if (!Objects2.areEqual(this.domain, otherParams.domain)) {
                return false;
            } else if (!Objects2.areEqual(this.nonce, otherParams.nonce)) {
                return false;
            } else if (!Objects2.areEqual(this.aud, otherParams.aud)) {
                return false;
            } else if (!Objects2.areEqual(this.type, otherParams.type)) {
                return false;
            } else if (!Objects2.areEqual(this.iat, otherParams.iat)) {
                return false;
            } else if (!Objects2.areEqual(this.nbf, otherParams.nbf)) {
                return false;
            } else if (!Objects2.areEqual(this.exp, otherParams.exp)) {
                return false;
            } else if (!Objects2.areEqual(this.statement, otherParams.statement)) {
                return false;
            } else if (!Objects2.areEqual(this.requestId, otherParams.requestId)) {
                return false;
            } else if (!Objects2.areEqual(this.resources, otherParams.resources)) {
                return false;
            } else {
                return Objects2.areEqual(this.signatureTypes, otherParams.signatureTypes);
            }
        }
    }

    /**
     * Required fields are hashed directly because the constructor rejected null for them; null
     * optional fields add 0. Example: if chains hashes to 1 and domain to 2, the result is 1 * 31
     * + 2 = 33 after the second step. Overflow simply wraps in int arithmetic.
     */
    public final int hashCode() {
        int result = this.chains.hashCode();
        result = result * 31 + this.domain.hashCode();
        result = result * 31 + this.nonce.hashCode();
        result = result * 31 + this.aud.hashCode();
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + this.iat.hashCode();
        result = result * 31 + (this.nbf == null ? 0 : this.nbf.hashCode());
        result = result * 31 + (this.exp == null ? 0 : this.exp.hashCode());
        result = result * 31 + (this.statement == null ? 0 : this.statement.hashCode());
        result = result * 31 + (this.requestId == null ? 0 : this.requestId.hashCode());
        result = result * 31 + (this.resources == null ? 0 : this.resources.hashCode());
        result = result * 31 + (this.signatureTypes == null ? 0 : this.signatureTypes.hashCode());
        return result;
    }

    /**
     * Prints each list and map through its own toString.
     */
    public final String toString() {
        return "PayloadAuthRequestParams(chains=" + this.chains + ", domain=" + this.domain + ", nonce=" + this.nonce +
                ", aud=" + this.aud + ", type=" + this.type + ", iat=" + this.iat + ", nbf=" + this.nbf + ", exp="
                + this.exp + ", statement=" + this.statement + ", requestId=" + this.requestId + ", resources=" +
                this.resources + ", signatureTypes=" + this.signatureTypes + ")";
    }
}
