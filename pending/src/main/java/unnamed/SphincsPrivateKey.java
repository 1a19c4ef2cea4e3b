package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * Private key for the SPHINCS-256 scheme; its fields are transient, so default Java serialization
 * does not carry them.
 */
public final class SphincsPrivateKey implements PrivateKey, Key {
    public transient ObjectIdentifier publicKey;
    public transient AttributeSet parameters;
    public transient SphincsKeyParameters privateKey;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SphincsPrivateKey)) {
            return false;
        }
        SphincsPrivateKey sphincsPrivateKey = (SphincsPrivateKey) obj;
        // Key bytes are compared by content on copies, so neither key's stored array is exposed.
        return this.publicKey.sameAs(sphincsPrivateKey.publicKey) && Arrays.equals(AssetsConverter.cloneBytes(this.privateKey.keyData), AssetsConverter.cloneBytes(sphincsPrivateKey.privateKey.keyData));
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            KeyParameters keyParameters = this.privateKey;
            String algorithmName = keyParameters.algorithmName;
            // Encoded as PKCS#8 private key info; an IOException gives null instead of throwing.
            return PrivateKeyInfoFactory.create(keyParameters, this.parameters).getEncoded();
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
        int i = AssetsConverter.hashBytes(this.publicKey.encoding);
        // Combines private key bytes with the public encoding; equal keys give equal hashes,
        // consistent with equals.
        return AssetsConverter.hashBytes(AssetsConverter.cloneBytes(this.privateKey.keyData)) * 37 + i;
    }
}
