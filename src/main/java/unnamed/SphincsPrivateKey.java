/*
 * PrivateKey wrapper around BouncyCastle SPHINCS private key parameters that reports algorithm
 * SPHINCS-256 and format PKCS#8. Equality and hashing combine the publicKey identifier with the
 * raw key bytes, and getEncoded builds a PrivateKeyInfo from the parameters plus the ASN1Set
 * attributes.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class SphincsPrivateKey implements PrivateKey, Key {
    /**
     * Fields are transient, so Java serialization skips them; publicKey and privateKey must be set
     * before equals or hashCode is called.
     */
    public transient ASN1ObjectIdentifier publicKey;
    public transient ASN1Set parameters;
    public transient SPHINCSPrivateKeyParameters privateKey;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SphincsPrivateKey)) {
            return false;
        }
        SphincsPrivateKey sphincsPrivateKey = (SphincsPrivateKey) obj;
        // Key bytes are compared by content, not by array identity.
        return this.publicKey.equals(sphincsPrivateKey.publicKey) && Arrays.equals(org.bouncycastle.util.Arrays.clone(this.privateKey.getKeyData()), org.bouncycastle.util.Arrays.clone(sphincsPrivateKey.privateKey.getKeyData()));
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            SPHINCSKeyParameters keyParameters = this.privateKey;
            String algorithmName = keyParameters.getTreeDigest();
            // An IOException while encoding yields null rather than an exception.
            return PrivateKeyInfoFactory.createPrivateKeyInfo(keyParameters, this.parameters).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int i = this.publicKey.hashCode();
        // With key data hash 2 and identifier hash 5 the result is 2*37+5 = 79.
        return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(this.privateKey.getKeyData())) * 37 + i;
    }
}
