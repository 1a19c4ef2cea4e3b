package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

/**
 * Convenience class for boolean reference to bitflags at a bit shift position per set (of the integer)
 */
public final class BitFlags extends Flags.BooleanFlagField {
    /**
     * The bit width (one for a boolean flag) and the kind byte are not passed on: BooleanFlagField takes only the offset.
     */
    public BitFlags(int n, int i, byte b) {
        super(n);
    }

    public final Boolean isBitSet(int set) {
        // Tests bitIndex within the given int, e.g. bitIndex 3 and set 8 gives true.
        return (((int)(1 << offset)) & set) != 0;
    }
}
