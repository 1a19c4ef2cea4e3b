package unnamed;

public final class Sha3Digest extends KeccakBase implements CopyableDigest {
   public Sha3Digest(int bitLength) {
      if (bitLength != 224 && bitLength != 256 && bitLength != 384 && bitLength != 512) {
         ArgumentErrors.illegalArgument(MapHashing.format(bitLength, "'bitLength' ", " not supported for SHA-3"));
         throw null;
      }
      super(bitLength);
   }

   public Sha3Digest(KeccakBase source) {
      super(source);
   }

   @Override
   public final CopyableDigest copy() {
      return new Sha3Digest(this);
   }

   @Override
   public final int doFinal(int offset, byte[] output) {
      this.absorbBits(2, 2);
      return super.doFinal(offset, output);
   }

   @Override
   public final void restore(CopyableDigest other) {
      this.copyFrom((Sha3Digest)other);
   }

   @Override
   public final String getAlgorithmName() {
      StringBuilder name = new StringBuilder("SHA3-");
      name.append(this.outputLength);
      return name.toString();
   }
}
