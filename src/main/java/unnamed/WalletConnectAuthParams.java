/*
 * Holds twelve fields of a wallet-connect authentication payload. equals compares every field with
 * null-tolerant checks, hashCode folds them in declaration order with factor 31, and toString
 * lists them all.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WalletConnectAuthParams {
    /**
     * Must be non-null when hashCode is called, because it is dereferenced directly there, while
     * equals accepts null.
     */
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

    public WalletConnectAuthParams(List chains, String domain, String nonce, String aud, String type, String iat, String nbf, String exp, String statement, String requestId, List resources, Map signatureTypes) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails the instanceof test, so equals(null) is false.
        if (!(obj instanceof WalletConnectAuthParams)) {
            return false;
        }
        WalletConnectAuthParams walletConnectAuthParams = (WalletConnectAuthParams) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses equals, so list and map
        // fields compare by content.
        return Intrinsics.areEqual(this.chains, walletConnectAuthParams.chains) && Intrinsics.areEqual(this.domain, walletConnectAuthParams.domain) && Intrinsics.areEqual(this.nonce, walletConnectAuthParams.nonce) && Intrinsics.areEqual(this.aud, walletConnectAuthParams.aud) && Intrinsics.areEqual(this.type, walletConnectAuthParams.type) && Intrinsics.areEqual(this.iat, walletConnectAuthParams.iat) && Intrinsics.areEqual(this.nbf, walletConnectAuthParams.nbf) && Intrinsics.areEqual(this.exp, walletConnectAuthParams.exp) && Intrinsics.areEqual(this.statement, walletConnectAuthParams.statement) && Intrinsics.areEqual(this.requestId, walletConnectAuthParams.requestId) && Intrinsics.areEqual(this.resources, walletConnectAuthParams.resources) && Intrinsics.areEqual(this.signatureTypes, walletConnectAuthParams.signatureTypes);
    }

    @Override
    public final int hashCode() {
        // Starts the fold: chains' hash times 31 becomes the running total for the next field.
        int iB = this.chains.hashCode() * 31;
        // domain, nonce, aud and iat are folded through HashUtils.combine with the running total
        // and 31. The other fields are folded inline below.
        int iDomain = HashUtils.combine(this.domain, iB, 31);
        int iNonce = HashUtils.combine(this.nonce, iDomain, 31);
        int iAud = HashUtils.combine(this.aud, iNonce, 31);
        String str = this.type;
        // Inline step: add the field's hash, or 0 if null, then multiply by 31. For example, a
        // total of 10 and a type hash of 97 give (10 + 97) * 31 = 3317.
        int iType = (iAud + (str == null ? 0 : str.hashCode())) * 31;
        int iIat = HashUtils.combine(this.iat, iType, 31);
        String str1 = this.nbf;
        int iHashCode = (iIat + (str1 == null ? 0 : str1.hashCode())) * 31;
        String str2 = this.exp;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.statement;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.requestId;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List list = this.resources;
        int iHashCode5 = (iHashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        Map map = this.signatureTypes;
        // The last field is added without the final multiply by 31, and a null map adds 0.
        return iHashCode5 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label printed ahead of the field list is WalletConnectAuthPayloadParams. The fields
        // follow in declaration order.
        return "WalletConnectAuthPayloadParams(chains=" + this.chains + ", domain=" + this.domain + ", nonce=" + this.nonce + ", aud=" + this.aud + ", type=" + this.type + ", iat=" + this.iat + ", nbf=" + this.nbf + ", exp=" + this.exp + ", statement=" + this.statement + ", requestId=" + this.requestId + ", resources=" + this.resources + ", signatureTypes=" + this.signatureTypes + ")";
    }
}
