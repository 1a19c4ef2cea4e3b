package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssmtPublicKey implements PublicKey {
    public transient DigestOid keyParams;
    public transient XmssmtKeyParameters publicKeyData;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof XmssmtPublicKey) {
            final XmssmtPublicKey xmssmtPublicKey = (XmssmtPublicKey)o;
            // Two keys are equal only when both the parameter set and the encoded key bytes match.
            if (this.keyParams.matches(xmssmtPublicKey.keyParams) && Arrays.equals(this.publicKeyData.toByteArray(), xmssmtPublicKey.publicKeyData.toByteArray())) {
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
            // An encoding failure yields null rather than throwing.
            return Preconditions3.createKeyInfo(this.publicKeyData).getEncoded();
        }
        catch (IOException ex) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // Combines the same two parts that equals compares, so equal keys hash alike.
        return (37 * AssetsConverter.hashBytes(this.publicKeyData.toByteArray()) + AssetsConverter.hashBytes(this.keyParams.contents));
    }
}
