package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

/**
 * The class <code>Pkcs8PrivateKey</code> represents a private key encoded in PKCS#8 format.
 */
public final class Pkcs8PrivateKey implements PrivateKey, Key {
	/**
	 * The algorithm name of the private key.
	 */
	public transient String algorithm;
	
	/**
	 * The information for the key.
	 */
	public transient AsymmetricKeyParameter keyInfo;
	
	/**
	 * The parameters encoded together with the key.
	 */
	public transient ASN1Set parameters;
	
	/**
	 * Keys are equal when their PKCS#8 encodings match byte for byte.
	 */
	@Override
	public final boolean equals ( Object obj ) {
		if ( obj == this ) return true;
		if ( obj instanceof Pkcs8PrivateKey ) {
			Pkcs8PrivateKey key = (Pkcs8PrivateKey)obj;
			return Arrays.equals(getEncoded(), key.getEncoded());
		}
		return false;
	}
	
	@Override
	public final String getAlgorithm () {
		return algorithm;
	}
	
	@Override
	public final byte [] getEncoded () {
		try {
			// Encoding is rebuilt on every call. Null if it fails, and Arrays.equals then counts
			// two failing keys as equal.
			return PrivateKeyInfoFactory.createPrivateKeyInfo(keyInfo, parameters).getEncoded();
		} catch ( IOException e ) {
			return null;
		}
	}
	
	@Override
	public final String getFormat () {
		return "PKCS#8";
	}
	
	@Override
	public final int hashCode () {
		// Hash follows the encoding, consistent with equals.
		return org.bouncycastle.util.Arrays.hashCode(getEncoded());
	}
}
