/*
 * Builds Dilithium public key parameters from the octets of a bit string and provides an in-place
 * byte reversal helper.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.pqc.legacy.crystals.dilithium.DilithiumParameters;
import org.bouncycastle.pqc.legacy.crystals.dilithium.DilithiumPublicKeyParameters;

/**
 * Parses key material held in a bit string.
 */
public final class EncodedKeyParser {
    public final byte flag;

    public EncodedKeyParser(byte flag) {
        this.flag = flag;
    }

    public static DilithiumPublicKeyParameters parseKey(DilithiumParameters algorithm, ASN1BitString key) {
        try {
            // The octets are first parsed as ASN.1, and any parse or cast failure falls back to
            // using the raw octets as the key.
            ASN1Primitive asn1 = ASN1Primitive.fromByteArray(key.getOctets());

            // A SEQUENCE supplies two parts, OCTET STRING elements 0 and 1, for the two-part
            // constructor; any other value must be a single OCTET STRING whose octets form the
            // whole key.
            if (asn1 instanceof ASN1Sequence) {
                ASN1Sequence keySequence = ASN1Sequence.getInstance(asn1);
                return new DilithiumPublicKeyParameters(algorithm, ASN1OctetString.getInstance(keySequence.getObjectAt(0)).getOctets(), ASN1OctetString.getInstance(keySequence.getObjectAt(1)).getOctets());
            }
            byte[] encoded = ASN1OctetString.getInstance(asn1).getOctets();
            return new DilithiumPublicKeyParameters(algorithm, encoded);
        } catch (Exception ignored) {
            // not ASN.1 encoded: use the raw bytes
            return new DilithiumPublicKeyParameters(algorithm, key.getOctets());
        }
    }

    /**
     * Swaps mirrored pairs up to the midpoint. For length 5 it swaps (0,4) and (1,3) and leaves
     * index 2 in place; empty and one-byte arrays stay unchanged.
     */
    public static void reverseBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length / 2; i++) {
            byte temp = bytes[i];
            bytes[i] = bytes[bytes.length - 1 - i];
            bytes[bytes.length - 1 - i] = temp;
        }
    }
}
