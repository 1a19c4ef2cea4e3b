package unnamed;

/**
 * Kind 0 encodes a sequence of point coordinates plus optional content; kind 1 wraps the copied
 * key bytes as an octet string.
 */
public final class AlgorithmKeyStructure extends EncodableObject implements KeyIdentifiers {
   public KeyPoint keyParams;
   public Object algorithmId;
   public Object content;
   public final byte kind;

   public AlgorithmKeyStructure() {
      super();
      this.kind = 0;
   }

   public AlgorithmKeyStructure(KeyPoint params, byte[] keyData) {
      super();
      this.kind = 1;

      this.keyParams = params;
      byte[] copy;
      // A null keyData is kept as null, so no copy is made; a non-null array is copied so that
      // later changes by the caller do not reach this object.
      if (keyData == null) {
         copy = null;
      } else {
         copy = new byte[keyData.length];
         System.arraycopy(keyData, 0, copy, 0, keyData.length);
      }
      this.content = new OctetString(copy);
   }

   @Override
   public final Primitive gatherSubItems() {
      switch (this.kind) {
         case 0:
            KeyPoint rsaPublicKeyStruct = this.keyParams;
            EncodableVector asn1EncodableVector = new EncodableVector((byte)1);
            byte[] pad;
            byte[] bytes;
            // Each coordinate is written as an octet string padded or trimmed to its field size.
            if (((ObjectIdentifier)this.algorithmId).equals(KeyIdentifiers.PRIMARY_ALGORITHM)) {
               // The length is rounded up to whole bytes. toByteArray may add a leading zero sign
               // byte, which the first branch trims off; short values are left-padded with zeros.
               // For example, a 256-bit value gives 32 bytes, while toByteArray can return 33.
               int targetSize = (rsaPublicKeyStruct.x.bitLength() + 7) / 8;
               bytes = rsaPublicKeyStruct.x.toBigInteger().toByteArray();
               if (targetSize < bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, bytes.length - targetSize, pad, 0, targetSize);
                  bytes = pad;
               } else if (targetSize > bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, 0, pad, targetSize - bytes.length, bytes.length);
                  bytes = pad;
               }

               asn1EncodableVector.addItem(new OctetString(bytes));
               targetSize = (rsaPublicKeyStruct.y.bitLength() + 7) / 8;
               bytes = rsaPublicKeyStruct.y.toBigInteger().toByteArray();
               if (targetSize < bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, bytes.length - targetSize, pad, 0, targetSize);
                  bytes = pad;
               } else if (targetSize > bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, 0, pad, targetSize - bytes.length, bytes.length);
                  bytes = pad;
               }

               asn1EncodableVector.addItem(new OctetString(bytes));
            } else if (((ObjectIdentifier)this.algorithmId).equals(KeyIdentifiers.SECONDARY_ALGORITHM)) {
               int targetSize = (rsaPublicKeyStruct.x.bitLength() + 7) / 8;
               bytes = rsaPublicKeyStruct.x.toBigInteger().toByteArray();
               if (targetSize < bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, bytes.length - targetSize, pad, 0, targetSize);
                  bytes = pad;
               } else if (targetSize > bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, 0, pad, targetSize - bytes.length, bytes.length);
                  bytes = pad;
               }

               asn1EncodableVector.addItem(new OctetString(bytes));
               targetSize = (rsaPublicKeyStruct.y.bitLength() + 7) / 8;
               bytes = rsaPublicKeyStruct.y.toBigInteger().toByteArray();
               if (targetSize < bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, bytes.length - targetSize, pad, 0, targetSize);
                  bytes = pad;
               } else if (targetSize > bytes.length) {
                  pad = new byte[targetSize];
                  System.arraycopy(bytes, 0, pad, targetSize - bytes.length, bytes.length);
                  bytes = pad;
               }

               asn1EncodableVector.addItem(new OctetString(bytes));
            }

            // Content is appended as a bit string only when it is present. If algorithmId matches
            // neither identifier, the sequence holds only this item, or nothing at all.
            if (this.content != null) {
               asn1EncodableVector.addItem(new BitString((byte[])this.content));
            }

            return new EncodedSequence(asn1EncodableVector);
         default:
            // Only valid for kind 1, where the constructor stored an OctetString.
            return (OctetString)this.content;
      }
   }
}
