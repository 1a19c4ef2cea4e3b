/*
 * Element of a prime field stored as four 32-bit limbs, least significant first, implementing the
 * ComposableLambdaFactory arithmetic contract. Each operation writes into a freshly allocated
 * four-word array through static helpers in AssetsConverter, ResultKt and FileLocator, reducing
 * against AssetsConverter.PRIME, and wraps that array in a new instance. Arguments are cast to
 * PrimeFieldElement, so passing another subclass throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class PrimeFieldElement extends ComposableLambdaFactory {
    public static final BigInteger MODULUS = CurveConstants.FIELD_PRIME;
    /**
     * Four words, index 0 least significant; the constructor keeps the given array itself, so
     * later writes to that array change this element.
     */
    public int[] limbs;

    public PrimeFieldElement(int[] iArr) {
        this.limbs = iArr;
    }

    @Override
    public final ComposableLambdaFactory add(ComposableLambdaFactory composableLambdaFactory) {
        int[] iArr = new int[4];
        AssetsConverter.add(this.limbs, ((PrimeFieldElement) composableLambdaFactory).limbs, iArr);
        return new PrimeFieldElement(iArr);
    }

    @Override
    public final int bitLength() {
        // Reports the modulus's bit length, not the bit length of this element's value.
        return MODULUS.bitLength();
    }

    @Override
    public final ComposableLambdaFactory divide(ComposableLambdaFactory other) {
        int[] result = new int[4];
        // Division is done as this times the inverse of other modulo PRIME.
        FileLocator.modInverse(AssetsConverter.PRIME, ((PrimeFieldElement) other).limbs, result);
        AssetsConverter.multiply(result, this.limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PrimeFieldElement)) {
            return false;
        }
        PrimeFieldElement primeFieldElement = (PrimeFieldElement) other;
        int[] iArr = this.limbs;
        int[] iArr2 = primeFieldElement.limbs;
        // Compares from the most significant limb down and stops at the first difference.
        for (int i = 3; i >= 0; i--) {
            if (iArr[i] != iArr2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return MODULUS.hashCode() ^ SectionHeaderComposables.hashWords(this.limbs, 4);
    }

    /** Square root by exponentiation; returns null when the element is not a square. */
    @Override
    public final ComposableLambdaFactory sqrt() {
        ComposableLambdaFactory composableLambdaFactory = this;
        int[] iArr = this.limbs;
        // Zero and one are their own square roots, so they return at once without running the
        // exponent chain.
        if (ResultKt.isZero(iArr) || ResultKt.isOne(iArr)) {
            return composableLambdaFactory;
        }
        int[] iArr2 = new int[4];
        AssetsConverter.square(iArr, iArr2);
        AssetsConverter.multiply(iArr2, iArr, iArr2);
        int[] iArr3 = new int[4];
        AssetsConverter.squareN(2, iArr2, iArr3);
        AssetsConverter.multiply(iArr3, iArr2, iArr3);
        int[] iArr4 = new int[4];
        AssetsConverter.squareN(4, iArr3, iArr4);
        AssetsConverter.multiply(iArr4, iArr3, iArr4);
        AssetsConverter.squareN(2, iArr4, iArr3);
        AssetsConverter.multiply(iArr3, iArr2, iArr3);
        AssetsConverter.squareN(10, iArr3, iArr2);
        AssetsConverter.multiply(iArr2, iArr3, iArr2);
        AssetsConverter.squareN(10, iArr2, iArr4);
        AssetsConverter.multiply(iArr4, iArr3, iArr4);
        AssetsConverter.square(iArr4, iArr3);
        AssetsConverter.multiply(iArr3, iArr, iArr3);
        AssetsConverter.squareN(95, iArr3, iArr3);
        AssetsConverter.square(iArr3, iArr4);
        // The candidate in iArr3 is checked by squaring it into iArr4 and comparing all four limbs
        // with the input, high to low.
        int i = 3;
        while (true) {
            if (i < 0) {
                composableLambdaFactory = new PrimeFieldElement(iArr3);
                break;
            } else if (iArr[i] != iArr4[i]) {
                composableLambdaFactory = null;
                break;
            } else {
                i--;
            }
        }
        return composableLambdaFactory;
    }

    @Override
    public final boolean isOdd() {
        // Limb 0 holds the least significant bits, so its low bit gives the parity.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final boolean isZero() {
        return ResultKt.isZero(this.limbs);
    }

    @Override
    public final ComposableLambdaFactory multiply(ComposableLambdaFactory other) {
        int[] result = new int[4];
        AssetsConverter.multiply(this.limbs, ((PrimeFieldElement) other).limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public final ComposableLambdaFactory negate() {
        int[] iArr = new int[4];
        int[] iArr2 = this.limbs;
        // Zero stays zero, since PRIME minus zero would give PRIME itself, outside the reduced
        // range.
        if (ResultKt.isZero(iArr2)) {
            iArr[0] = 0;
            iArr[1] = 0;
            iArr[2] = 0;
            iArr[3] = 0;
        } else {
            ResultKt.subtract(AssetsConverter.PRIME, iArr2, iArr);
        }
        return new PrimeFieldElement(iArr);
    }

    @Override
    public final BigInteger toBigInteger() {
        int[] iArr = this.limbs;
        // Limb i goes to byte offset (3 - i) * 4, so limb 3 fills bytes 0 to 3 and limb 0 bytes 12
        // to 15, giving a big-endian 16-byte value read as non-negative.
        byte[] bArr = new byte[16];
        for (int i = 0; i < 4; i++) {
            int i2 = iArr[i];
            // Zero limbs are skipped because the byte array already starts as zeros.
            if (i2 != 0) {
                Preconditions3.intToBigEndian(bArr, i2, 3 - i << 2);
            }
        }
        return new BigInteger(1, bArr);
    }

    @Override
    public final boolean isOne() {
        return ResultKt.isOne(this.limbs);
    }

    @Override
    public final ComposableLambdaFactory reciprocal() {
        int[] result = new int[4];
        FileLocator.modInverse(AssetsConverter.PRIME, this.limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public final ComposableLambdaFactory square() {
        int[] result = new int[4];
        AssetsConverter.square(this.limbs, result);
        return new PrimeFieldElement(result);
    }

    @Override
    public final ComposableLambdaFactory twice() {
        int[] result = new int[4];
        // Doubling is a one-bit left shift; a carry out of the top limb or a result at or above
        // PRIME needs one reduction, and the top-limb test only screens whether the full
        // comparison is worth doing.
        if (NatArithmetic.shiftUpBit(4, this.limbs, result) != 0 || (result[3] >>> 1 >= 2147483646 && ResultKt.greaterOrEqual(result, AssetsConverter.PRIME))) {
            AssetsConverter.reduce(result);
        }
        return new PrimeFieldElement(result);
    }

    /**
     * Leaves limbs null; it must be set before any operation.
     */
    public PrimeFieldElement() {}
}
