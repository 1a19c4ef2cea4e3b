/*
 * Adapts XMSS^MT public key parameters from BouncyCastle to the PublicKey interface, together with
 * an object identifier. equals compares the identifier and the serialized key bytes, hashCode
 * mixes the same two, and getEncoded builds an X.509 SubjectPublicKeyInfo encoding.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.params.XMSSMTPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssmtPublicKey implements PublicKey {
    /**
     * Both fields are transient and are not set in this class; equals, hashCode and getEncoded
     * require them to be non-null.
     */
    public transient ASN1ObjectIdentifier keyParams;
    public transient XMSSMTPublicKeyParameters publicKeyData;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof XmssmtPublicKey) {
            final XmssmtPublicKey xmssmtPublicKey = (XmssmtPublicKey)o;
            // Keys are compared by their serialized bytes, so separate parameter objects with the
            // same content count as equal.
            if (this.keyParams.equals(xmssmtPublicKey.keyParams) && Arrays.equals(this.publicKeyData.toByteArray(), xmssmtPublicKey.publicKeyData.toByteArray())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.publicKeyData).getEncoded();
        }
        catch (IOException ex) {
            // An encoding failure returns null instead of throwing.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // For example, a key-bytes hash h and an identifier hash k give 37·h + k.
        return (37 * org.bouncycastle.util.Arrays.hashCode(this.publicKeyData.toByteArray()) + this.keyParams.hashCode());
    }
}
