package unnamed;

/**
 * Parses key material held in a bit string.
 */
public final class EncodedKeyParser {
    public final byte flag;

    public EncodedKeyParser(byte flag) {
        this.flag = flag;
    }

    /**
     * Tries ASN.1 first. A sequence gives two octet strings, an octet string gives one, and any
     * failure falls back to the raw bytes.
     */
    public static ParsedKey parseKey(KeyAlgorithm algorithm, AsnBitString key) {
        try {
            AsnPrimitive asn1 = AsnPrimitive.fromBytes(key.getOctets());

            if (asn1 instanceof AsnSequence) {
                AsnSequence keySequence = AsnSequence.of(asn1);
                return new ParsedKey(algorithm, AsnOctetString.of(keySequence.elementAt(0)).octets, AsnOctetString.of(keySequence.elementAt(1)).octets);
            }
            byte[] encoded = AsnOctetString.of(asn1).octets;
            return new ParsedKey(algorithm, encoded);
        } catch (Exception ignored) {
            // not ASN.1 encoded: use the raw bytes
            return new ParsedKey(algorithm, key.getOctets());
        }
    }

    /**
     * Reverses in place; for odd lengths the middle byte stays put.
     */
    public static void reverseBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length / 2; i++) {
            byte temp = bytes[i];
            bytes[i] = bytes[bytes.length - 1 - i];
            bytes[bytes.length - 1 - i] = temp;
        }
    }
}
