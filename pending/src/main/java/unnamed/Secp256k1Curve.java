/*
 * Defines the prime-field curve y² = x³ + 7 (a = 0, b = 7, cofactor 1), with its group order read
 * from a hex constant and field elements of type Secp256k1Element over FIELD_PRIME. It creates
 * points bound to itself, packs point coordinates into a flat int table for precomputed lookups,
 * and draws random field elements that are below the prime and not zero. Only coordinate system 2
 * is accepted, and cloneCurve builds a new instance each time.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class Secp256k1Curve extends PrimeCurve {
   public static final BigInteger FIELD_PRIME;
   public static final FieldElement[] PRECOMPUTED = new FieldElement[]{new Secp256k1Element(BigIntegerConstants.ONE)};
   public final CurvePoint INFINITY_POINT;

   public Secp256k1Curve() {
      super(FIELD_PRIME);
      // The point at infinity has null coordinates, is built once per curve, and is what
      // getInfinity returns.
      this.INFINITY_POINT = new CurvePoint(this, null, null, (byte) 11);
      this.coefficientA = new Secp256k1Element(BigIntegerConstants.ZERO);
      this.coefficientB = new Secp256k1Element(BigInteger.valueOf(7L));
      this.order = new BigInteger(1, HexCodec.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141"));
      this.cofactor = BigInteger.valueOf(1L);
      this.coordinateSystem = 2;
   }

   @Override
   public final CurveFactory cloneCurve() {
      return new Secp256k1Curve();
   }

   @Override
   public final MultiPoint createLookupTable(final PointPair[] tfPairs, final int n) {
      // For example, n = 3 points need 48 ints, with point i's x at offset 16·i and its y at 16·i
      // + 8.
      final int[] precompMatrix = new int[n * 16];
      int n2 = 0;

      // Each point takes 16 words: 8 for x followed by 8 for y.
      for(int i = 0; i < n; ++i) {
         // Coordinates must be Secp256k1Element values, because their words are copied directly;
         // any other FieldElement type fails the cast.
         final Secp256k1Element value = (Secp256k1Element)tfPairs[i].x;
         final Secp256k1Element value2 = (Secp256k1Element)tfPairs[i].y;
         Preconditions3.copyWords(n2, value.words, precompMatrix);
         Preconditions3.copyWords(n2 + 8, value2.words, precompMatrix);
         n2 += 16;
      }

      return new PrecomputedCurve(this, n, precompMatrix, (byte) 10);
   }

   @Override
   public final PointPair createRawPoint(final FieldElement fieldElement, final FieldElement fieldElement2) {
      return new CurvePoint(this, fieldElement, fieldElement2, (byte) 11);
   }

   @Override
   public final PointPair createRawPointWithZs(final FieldElement fieldElement, final FieldElement fieldElement2, final FieldElement[] array) {
      return new CurvePoint(this, fieldElement, fieldElement2, array, (byte) 11);
   }

   @Override
   public final FieldElement fromBigInteger(final BigInteger bigInteger) {
      return new Secp256k1Element(bigInteger);
   }

   @Override
   public final int getFieldSize() {
      // The field size is the bit length of FIELD_PRIME, not the length of its word array.
      return FIELD_PRIME.bitLength();
   }

   @Override
   public final PointPair getInfinity() {
      return this.INFINITY_POINT;
   }

   @Override
   public final FieldElement randomFieldElementMult(final SecureRandom secureRandom) {
      final int[] array = new int[8];
      byte[] array2;
      // Draw until the value is below the field prime and not zero.
      do {
         // A new 32-byte buffer is allocated on each outer round, while the 8-word array is reused
         // and overwritten by every draw.
         array2 = new byte[32];
         do {
            secureRandom.nextBytes(array2);
            SessionRequestMapper.littleEndianToInt(0, 8, array2, array);
         } while(CoroutineJobKt.lessThan(8, array, FieldElement.PRIME_WORDS) == 0);
      } while(CoroutineJobKt.isZero(array, 8) != 0);

      return new Secp256k1Element(array);
   }

   @Override
   public final boolean supportsCoordinateSystem(final int n) {
      // Every value other than 2 is rejected.
      return n == 2;
   }

   @Override
   public final BigInteger getFieldPrime() {
      return FIELD_PRIME;
   }

   static {
      // Static initializers run in text order, so this assignment happens after PRECOMPUTED has
      // been built.
      FIELD_PRIME = Secp256k1Element.PRIME;
   }
}
