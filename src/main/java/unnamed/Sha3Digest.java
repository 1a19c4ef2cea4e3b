/*
 * A Keccak digest limited to the four SHA-3 output lengths. It adds the SHA-3 suffix bits before
 * finishing and names itself after its output length.
 */
package unnamed;

import org.bouncycastle.crypto.digests.KeccakDigest;
import org.bouncycastle.util.Memoable;

public final class Sha3Digest extends KeccakDigest implements Memoable {
   public Sha3Digest(int bitLength) {
      super(checkBitLength(bitLength));
   }

   /**
    * Only 224, 256, 384 and 512 pass. Any other length, such as 128, is rejected before the Keccak
    * state is built.
    */
   private static int checkBitLength(int bitLength) {
      if (bitLength != 224 && bitLength != 256 && bitLength != 384 && bitLength != 512) {
         Errors.illegalArgument(TextConcat.concat("'bitLength' ", bitLength, " not supported for SHA-3"));
         throw null;
      }
      return bitLength;
   }

   public Sha3Digest(KeccakDigest source) {
      super(source);
   }

   @Override
   public final Memoable copy() {
      return new Sha3Digest(this);
   }

   @Override
   public final int doFinal(byte[] output, int offset) {
      // Absorbs the two-bit value 2 as the SHA-3 suffix before Keccak padding and output.
      this.absorbBits(2, 2);
      return super.doFinal(output, offset);
   }

   @Override
   public final void reset(Memoable other) {
      this.copyIn((Sha3Digest)other);
   }

   @Override
   public final String getAlgorithmName() {
      // A 256-bit digest yields the name SHA3-256.
      StringBuilder name = new StringBuilder("SHA3-");
      name.append(this.fixedOutputLength);
      return name.toString();
   }
}
