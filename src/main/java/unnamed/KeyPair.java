/*
 * Builds a key pair from raw bytes by multiplying the secp256k1 generator by the scalar and
 * keeping the uncompressed point without its prefix byte.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.web3j.crypto.Sign;
import java.util.Arrays;

public final class KeyPair {

    /**
     * Holds the unreduced input, so equality depends on the original bytes.
     */
    public final BigInteger scalar;

    public final BigInteger derived;

    public KeyPair(final BigInteger scalar, final BigInteger derived) {
        this.scalar = scalar;
        this.derived = derived;
    }

    public static KeyPair fromBytes(final byte[] bytes) {
        final BigInteger scalar;
        final BigInteger reduced;
        final byte[] address;
        // Signum 1 reads the bytes as an unsigned magnitude, so a leading high bit does not
        // produce a negative scalar.
        scalar = new BigInteger(0x01, bytes);
        // reduced only when the input is longer than the order
        reduced = scalar.bitLength() > Sign.CURVE_PARAMS.getN().bitLength() ? scalar.mod(Sign.CURVE_PARAMS.getN()) : scalar;
        address = new FixedPointCombMultiplier()
                .multiply(Sign.CURVE_PARAMS.getG(), reduced)
                .getEncoded(false);
        // Dropping the prefix byte leaves the X and Y coordinates concatenated as one unsigned
        // integer.
        return new KeyPair(scalar, new BigInteger(0x01, Arrays.copyOfRange(address, 0x01, address.length)));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        // Requires the exact class.
        if (o == null || o.getClass() != KeyPair.class) return false;

        return this.scalar.equals(((KeyPair) o).scalar) && this.derived.equals(((KeyPair) o).derived);
    }

    @Override
    public final int hashCode() {
        return 31 * this.scalar.hashCode() + this.derived.hashCode();
    }

}
