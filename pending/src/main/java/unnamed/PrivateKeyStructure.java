package unnamed;

import java.math.BigInteger;

/**
 * Encodes the fields as one DER sequence in the fixed order version, modulus, public and private
 * exponent, both primes, both exponents, coefficient.
 */
public final class PrivateKeyStructure extends AsnObject {

    public BigInteger publicExponent;
    public BigInteger privateExponent;
    public BigInteger prime1;
    public BigInteger prime2;
    public BigInteger exponent1;
    public BigInteger exponent2;
    public BigInteger coefficient;
    public AsnNode extension;

    public BigInteger modulus;
    public BigInteger version;

    @Override
    public final AsnPrimitive toPrimitive() {
        // Ten slots cover the nine integers plus the optional trailing extension.
        AsnVector v=new AsnVector((byte) 0,10);
        v.add(new AsnInteger(this.version));
        v.add(new AsnInteger(this.modulus));
        v.add(new AsnInteger(this.publicExponent));
        v.add(new AsnInteger(this.privateExponent));
        v.add(new AsnInteger(this.prime1));
        v.add(new AsnInteger(this.prime2));
        v.add(new AsnInteger(this.exponent1));
        v.add(new AsnInteger(this.exponent2));
        v.add(new AsnInteger(this.coefficient));

        // The extension is appended last and only when present, so a null extension yields a
        // nine-element sequence.
        if (extension != null)
            v.add(extension);

        DerSequence p=new DerSequence(v,(byte) 0);
        // Minus one leaves the encoded length to be computed on first use rather than taken as
        // known.
        p.cachedLength = -1;

        return p;
    }
}
