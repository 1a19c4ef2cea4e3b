package unnamed;

/**
 * Convenience class for boolean reference to bitflags at a bit shift position per set (of the integer)
 */
public final class BitFlags extends Codec {
    /**
     * Arguments pass to Codec unchanged.
     */
    public BitFlags(int n, int i, byte b) {
        super(n, i, b);
    }

    public final Boolean isBitSet(int set) {
        // Tests bitIndex within the given int, e.g. bitIndex 3 and set 8 gives true.
        return (((int)(1 << bitIndex)) & set) != 0;
    }
}
