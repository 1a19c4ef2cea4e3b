/*
 * Adds a mutable BigInteger value to ValueHolder3. Equality requires equal values and then
 * equality in the base class as well.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ElGamalParameters;

public final class BigIntegerValue extends ValueHolder3 {
    public BigInteger value;

    public BigIntegerValue(boolean z, ElGamalParameters valueConfig) {
        super(z, valueConfig);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerValue) || !((BigIntegerValue) obj).value.equals(this.value)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Hashes only value. This agrees with equals, because equal objects have equal values.
        // Reassigning the public field changes the hash.
        return this.value.hashCode();
    }
}
