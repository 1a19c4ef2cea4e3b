/*
 * Encodes an RSA-style private key as a DER SEQUENCE of nine integers, in this order: version,
 * modulus, public and private exponents, both primes, both prime exponents and the coefficient.
 * The extension element follows last when one is set.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;

public final class PrivateKeyStructure extends ASN1Object {

    public BigInteger publicExponent;
    public BigInteger privateExponent;
    public BigInteger prime1;
    public BigInteger prime2;
    public BigInteger exponent1;
    public BigInteger exponent2;
    public BigInteger coefficient;
    /**
     * Optional trailing element, written only when non-null.
     */
    public ASN1Encodable extension;

    public BigInteger modulus;
    public BigInteger version;

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Capacity 10 covers the nine integers plus the optional extension.
        ASN1EncodableVector v=new ASN1EncodableVector(10);
        // Element order is fixed by these calls, not by field declaration order, and a SEQUENCE is
        // decoded by position.
        v.add(new ASN1Integer(this.version));
        v.add(new ASN1Integer(this.modulus));
        v.add(new ASN1Integer(this.publicExponent));
        v.add(new ASN1Integer(this.privateExponent));
        v.add(new ASN1Integer(this.prime1));
        v.add(new ASN1Integer(this.prime2));
        v.add(new ASN1Integer(this.exponent1));
        v.add(new ASN1Integer(this.exponent2));
        v.add(new ASN1Integer(this.coefficient));

        if (extension != null)
            v.add(extension);

        DERSequence p=new DERSequence(v);
        // Minus one leaves the encoded length to be computed on first use rather than taken as
        // known.
        // p.cachedLength = -1: DERSequence(ASN1EncodableVector) starts its (private) contents length at -1 itself.

        return p;
    }
}
