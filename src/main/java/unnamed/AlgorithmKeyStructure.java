/*
 * Encodes either curve coefficients with an optional bit string, or a single octet string, as an
 * ASN.1 primitive, depending on which constructor set kind. The no-argument form (kind 0) expects
 * the caller to fill keyParams, algorithmId and content before calling toASN1Primitive. That
 * method then writes a DER sequence of coefficients a and b, each as a fixed-width octet string,
 * followed by content as a bit string. The two-argument form (kind 1) stores a copy of the given
 * bytes as a DEROctetString and returns that object as is.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.math.ec.ECCurve;

public final class AlgorithmKeyStructure extends ASN1Object implements X9ObjectIdentifiers {
   /**
    * Source of coefficients a and b in kind 0; in kind 1 it is stored but never encoded.
    */
   public ECCurve keyParams;
   /**
    * Must hold an ASN1ObjectIdentifier for kind 0: a null value throws on equals, and an
    * identifier that is neither field type yields a sequence with no coefficients.
    */
   public Object algorithmId;
   /**
    * Holds a byte[] in kind 0 but a DEROctetString in kind 1; toASN1Primitive casts according to
    * kind, so the wrong type for the kind throws ClassCastException.
    */
   public Object content;
   public final byte kind;

   public AlgorithmKeyStructure() {
      super();
      this.kind = 0;
   }

   public AlgorithmKeyStructure(ECCurve params, byte[] keyData) {
      super();
      this.kind = 1;

      this.keyParams = params;
      byte[] copy;
      // The copy keeps later changes to the caller's array out of this object; null input leaves
      // content null, and toASN1Primitive then returns null.
      if (keyData == null) {
         copy = null;
      } else {
         copy = new byte[keyData.length];
         System.arraycopy(keyData, 0, copy, 0, keyData.length);
      }
      this.content = copy == null ? null : new DEROctetString(copy);
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      switch (this.kind) {
         case 0:
            ECCurve rsaPublicKeyStruct = this.keyParams;
            ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector((byte)1);
            byte[] pad;
            byte[] bytes;
            // Each coordinate is written as an octet string padded or trimmed to its field size.
            if (((ASN1ObjectIdentifier)this.algorithmId).equals(X9ObjectIdentifiers.prime_field)) {
               // Bytes needed for the field, rounded up: 256 bits gives 32 and 521 bits gives 66.
               int targetSize = (rsaPublicKeyStruct.getA().getFieldSize() + 7) / 8;
               bytes = rsaPublicKeyStruct.getA().toBigInteger().toByteArray();
               // toByteArray adds a leading zero byte when the top bit is set, giving 33 bytes for
               // a 32-byte field; keeping the last targetSize bytes drops that extra byte.
               if (targetSize < bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, bytes.length - targetSize, pad, 0, targetSize);
                  bytes = pad;
               } else if (targetSize > bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, 0, pad, targetSize - bytes.length, bytes.length);
                  bytes = pad;
               }

               asn1EncodableVector.add(new DEROctetString(bytes));
               targetSize = (rsaPublicKeyStruct.getB().getFieldSize() + 7) / 8;
               bytes = rsaPublicKeyStruct.getB().toBigInteger().toByteArray();
               if (targetSize < bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, bytes.length - targetSize, pad, 0, targetSize);
                  bytes = pad;
               } else if (targetSize > bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, 0, pad, targetSize - bytes.length, bytes.length);
                  bytes = pad;
               }

               asn1EncodableVector.add(new DEROctetString(bytes));
            } else if (((ASN1ObjectIdentifier)this.algorithmId).equals(X9ObjectIdentifiers.characteristic_two_field)) {
               int targetSize = (rsaPublicKeyStruct.getA().getFieldSize() + 7) / 8;
               bytes = rsaPublicKeyStruct.getA().toBigInteger().toByteArray();
               if (targetSize < bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, bytes.length - targetSize, pad, 0, targetSize);
                  bytes = pad;
               } else if (targetSize > bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, 0, pad, targetSize - bytes.length, bytes.length);
                  bytes = pad;
               }

               asn1EncodableVector.add(new DEROctetString(bytes));
               targetSize = (rsaPublicKeyStruct.getB().getFieldSize() + 7) / 8;
               bytes = rsaPublicKeyStruct.getB().toBigInteger().toByteArray();
               if (targetSize < bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, bytes.length - targetSize, pad, 0, targetSize);
                  bytes = pad;
               } else if (targetSize > bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, 0, pad, targetSize - bytes.length, bytes.length);
                  bytes = pad;
               }

               asn1EncodableVector.add(new DEROctetString(bytes));
            }

            // The bit string is optional; when content is null, the sequence holds only the
            // coefficients.
            if (this.content != null) {
               asn1EncodableVector.add(new DERBitString((byte[])this.content));
            }

            return new DERSequence(asn1EncodableVector);
         default:
            return (DEROctetString)this.content;
      }
   }
}
