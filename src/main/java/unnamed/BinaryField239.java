/*
 * Element of the 239-bit binary polynomial field for BouncyCastle's elliptic-curve code, stored as
 * four 64-bit words with bit 0 in the low bit of x[0]. Addition is word-wise XOR, so subtraction,
 * negation and the minus-product form reduce to their plus or identity forms. Multiplication,
 * squaring and reduction go through StringUtils routines. The composite operations sum 8-word
 * unreduced products and reduce once at the end.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat256;
import org.bouncycastle.util.Arrays;

public final class BinaryField239 extends ECFieldElement.AbstractF2m {
    public final long[] x;

    public BinaryField239(BigInteger bigInteger) {
        // Accepts only non-negative values of at most 239 bits, so the value fits the 4-word
        // array.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 239) {
            Logger3.throwIllegalArgument("x value invalid for SecT239FieldElement");
            throw null;
        }
        this.x = Nat.fromBigInteger64(239, bigInteger);
    }

    /**
     * The array is stored without copying, so the caller must not change it afterwards.
     */
    public BinaryField239(long[] value) {
        this.x = value;
    }

    @Override
    public final ECFieldElement divide(ECFieldElement fieldElement) {
        return multiply(fieldElement.invert());
    }

    @Override
    public final ECFieldElement sqrt() {
        long[] result = new long[4];
        long[] value = this.x;
        // Unshuffling splits each word into its even-indexed bits (low half) and odd-indexed bits
        // (high half). even0 and even1 collect the 128 even bits, which are the root's direct
        // part. odd0 and odd1 collect the 128 odd bits, which are multiplied by a fixed element
        // below.
        long unshuffled0 = Interleave.unshuffle(value[0]);
        long unshuffled1 = Interleave.unshuffle(value[1]);
        long even0 = (unshuffled0 & 0xffffffffL) | (unshuffled1 << 32);
        long odd0 = (unshuffled0 >>> 32) | (unshuffled1 & ~0xffffffffL);
        long unshuffled2 = Interleave.unshuffle(value[2]);
        long unshuffled3 = Interleave.unshuffle(value[3]);
        long even1 = (unshuffled2 & 0xffffffffL) | (unshuffled3 << 32);
        long odd1 = (unshuffled2 >>> 32) | (unshuffled3 & ~0xffffffffL);
        // With O as the 128-bit odd half, odd0, low, middle and top are the four words of O XOR (O
        // shifted left by 79). The copy of odd0 starts at bit 79 (word 1, bit 15), and the copy of
        // odd1 starts at bit 143.
        long top = odd1 >>> 49;
        long middle = (odd0 >>> 49) | (odd1 << 15);
        long low = odd1 ^ (odd0 << 15);
        long[] product = new long[8];
        // shifted copies of the odd half are xored in at these bit offsets
        int[] shifts = {39, 120};
        for (int i = 0; i < 2; i++) {
            int shift = shifts[i];
            // Each offset splits into a word index and a bit shift: 39 gives word 0, bit 39, and
            // 120 gives word 1, bit 56. Together with the 79-bit spread, this multiplies O by x^39
            // + x^118 + x^120 + x^199.
            int word = shift >>> 6;
            int bit = shift & 0x3f;
            product[word] ^= odd0 << bit;
            int next = word + 1;
            // Java uses only the low six bits of a long shift count, so >>> -bit shifts right by
            // 64 - bit and carries the spilled bits into the next word. This needs bit to be
            // nonzero, as it is for both offsets.
            int back = -bit;
            product[next] = product[next] ^ ((low << bit) | (odd0 >>> back));
            product[word + 2] ^= (middle << bit) | (low >>> back);
            product[word + 3] ^= (top << bit) | (middle >>> back);
            product[word + 4] ^= top >>> back;
        }
        // Reducing the 8-word product and XOR-ing the even half into the low two words gives the
        // square root.
        StringUtils.reduce(product, result);
        result[0] ^= even0;
        result[1] ^= even1;
        return new BinaryField239(result);
    }

    @Override
    public final String getFieldName() {
        return "SecT239Field";
    }

    @Override
    public final int getFieldSize() {
        return 239;
    }

    @Override
    public final ECFieldElement square() {
        long[] result = new long[4];
        StringUtils.square(this.x, result);
        return new BinaryField239(result);
    }

    @Override
    public final ECFieldElement squarePlusProduct(ECFieldElement first, ECFieldElement second) {
        long[] firstValue = ((BinaryField239) first).x;
        long[] secondValue = ((BinaryField239) second).x;
        // Returns this squared plus first times second, reducing once.
        long[] sum = new long[8];
        long[] squared = new long[8];
        Interleave.expand64To128(this.x, 0, 4, squared, 0);
        // sum starts at zero, so this step just copies the square. Spreading the bits apart with
        // zeros squares a binary polynomial before reduction.
        StringUtils.addExt(sum, squared, sum);
        long[] product = new long[8];
        StringUtils.multiplyExt(firstValue, secondValue, product);
        StringUtils.addExt(sum, product, sum);
        long[] result = new long[4];
        StringUtils.reduce(sum, result);
        return new BinaryField239(result);
    }

    @Override
    public final ECFieldElement squarePow(int i) {
        // A count below 1 returns this unchanged.
        if (i < 1) {
            return this;
        }
        long[] result = new long[4];
        StringUtils.squareN(i, this.x, result);
        return new BinaryField239(result);
    }

    @Override
    public final ECFieldElement subtract(ECFieldElement fieldElement) {
        // In characteristic 2, subtraction is the same as addition.
        return add(fieldElement);
    }

    @Override
    public final boolean testBitZero() {
        // Bit 0 is the constant coefficient.
        return (this.x[0] & 1L) != 0L;
    }

    @Override
    public final ECFieldElement invert() {
        long[] result = new long[4];
        long[] value = this.x;
        // Computes a^(2^239 - 2), which is the inverse because a^(2^239 - 1) = 1 for nonzero a.
        // The chain builds a^(2^k - 1) for k = 2, 3, 6, 7, 14, 28, 29, 58, 59, 118, 119 and 238.
        // The last squaring then doubles the exponent to 2^239 - 2.
        if (!Nat256.isZero64(value)) {
            long[] first = new long[4];
            long[] second = new long[4];
            StringUtils.square(value, first);
            StringUtils.multiply(first, value, first);
            StringUtils.square(first, first);
            StringUtils.multiply(first, value, first);
            StringUtils.squareN(3, first, second);
            StringUtils.multiply(second, first, second);
            StringUtils.square(second, second);
            StringUtils.multiply(second, value, second);
            StringUtils.squareN(7, second, first);
            StringUtils.multiply(first, second, first);
            StringUtils.squareN(14, first, second);
            StringUtils.multiply(second, first, second);
            StringUtils.square(second, second);
            StringUtils.multiply(second, value, second);
            StringUtils.squareN(29, second, first);
            StringUtils.multiply(first, second, first);
            StringUtils.square(first, first);
            StringUtils.multiply(first, value, first);
            StringUtils.squareN(59, first, second);
            StringUtils.multiply(second, first, second);
            StringUtils.square(second, second);
            StringUtils.multiply(second, value, second);
            StringUtils.squareN(119, second, first);
            StringUtils.multiply(first, second, first);
            StringUtils.square(first, result);
            return new BinaryField239(result);
        }
        // Zero has no inverse, so it goes to Fail.throwIllegalState instead.
        Fail.throwIllegalState();
        return null;
    }

    @Override
    public final BigInteger toBigInteger() {
        return Nat256.toBigInteger64(this.x);
    }

    @Override
    public final ECFieldElement halfTrace() {
        long[] result = new long[4];
        long[] wide = new long[8];
        long[] value = this.x;
        Nat256.copy64(value, result);
        // The loop runs for i = 1, 3, ..., 237, which is 119 passes. Each pass squares twice and
        // adds a, so the result is the sum of a^(4^j) for j = 0 to 119.
        for (int i = 1; i < 239; i += 2) {
            Interleave.expand64To128(result, 0, 4, wide, 0);
            StringUtils.reduce(wide, result);
            Interleave.expand64To128(result, 0, 4, wide, 0);
            StringUtils.reduce(wide, result);
            result[0] ^= value[0];
            result[1] ^= value[1];
            result[2] ^= value[2];
            result[3] ^= value[3];
        }
        return new BinaryField239(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BinaryField239)) {
            return false;
        }
        return Nat256.eq64(this.x, ((BinaryField239) obj).x);
    }

    @Override
    public final boolean hasFastTrace() {
        // Reports true because trace below is a fixed formula over three bits.
        return true;
    }

    @Override
    public final int trace() {
        long[] value = this.x;
        // The trace is the XOR of bits 0, 81 (bit 17 of x[1]) and 162 (bit 34 of x[2]).
        return ((int) (value[0] ^ (value[1] >>> 17) ^ (value[2] >>> 34))) & 1;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four words, XOR-ed with a fixed constant.
        return Arrays.hashCode(this.x, 0, 4) ^ 0x16caffe;
    }

    @Override
    public final ECFieldElement add(ECFieldElement fieldElement) {
        long[] other = ((BinaryField239) fieldElement).x;
        long[] value = this.x;
        // Addition is coefficient-wise XOR, with no carries and no reduction.
        return new BinaryField239(new long[]{value[0] ^ other[0], value[1] ^ other[1], value[2] ^ other[2], other[3] ^ value[3]});
    }

    @Override
    public final boolean isOne() {
        return Nat256.isOne64(this.x);
    }

    @Override
    public final ECFieldElement addOne() {
        long[] value = this.x;
        // Flipping bit 0 adds the constant 1.
        return new BinaryField239(new long[]{value[0] ^ 1L, value[1], value[2], value[3]});
    }

    @Override
    public final boolean isZero() {
        return Nat256.isZero64(this.x);
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement fieldElement) {
        long[] result = new long[4];
        StringUtils.multiply(this.x, ((BinaryField239) fieldElement).x, result);
        return new BinaryField239(result);
    }

    @Override
    public final ECFieldElement multiplyMinusProduct(ECFieldElement first, ECFieldElement second, ECFieldElement third) {
        // In characteristic 2, minus and plus give the same result.
        return multiplyPlusProduct(first, second, third);
    }

    @Override
    public final ECFieldElement multiplyPlusProduct(ECFieldElement first, ECFieldElement second, ECFieldElement third) {
        // Returns this times first plus second times third, adding the two unreduced 8-word
        // products before a single reduce.
        long[] firstValue = ((BinaryField239) first).x;
        long[] secondValue = ((BinaryField239) second).x;
        long[] thirdValue = ((BinaryField239) third).x;
        long[] sum = new long[8];
        long[] firstProduct = new long[8];
        StringUtils.multiplyExt(this.x, firstValue, firstProduct);
        StringUtils.addExt(sum, firstProduct, sum);
        long[] secondProduct = new long[8];
        StringUtils.multiplyExt(secondValue, thirdValue, secondProduct);
        StringUtils.addExt(sum, secondProduct, sum);
        long[] result = new long[4];
        StringUtils.reduce(sum, result);
        return new BinaryField239(result);
    }

    @Override
    public final ECFieldElement negate() {
        // In characteristic 2, every element is its own negative.
        return this;
    }
}
