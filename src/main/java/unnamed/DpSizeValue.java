/*
 * A DpSize packed into one long, with the width's float bits in the upper 32 bits and the height's
 * in the lower 32.
 */
package unnamed;

public final class DpSizeValue {
    public final long packedSize;

    public DpSizeValue(long j) {
        this.packedSize = j;
    }

    public static final float getHeight(long j) {
        // Masking keeps the low half: width 1.0f and height 2.0f pack as 0x3F80000040000000, and
        // the mask leaves 0x40000000, which is 2.0f.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static String formatDpSize(long j) {
        // One packed value is treated as unspecified and prints as DpSize.Unspecified instead of
        // as its two dimensions.
        if (j != 9205357640488583168L) {
            return TextJoiner.concat(DpUnits.format(getWidth(j)), " x ", DpUnits.format(getHeight(j)));
        }
        return "DpSize.Unspecified";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DpSizeValue) {
            if (this.packedSize != ((DpSizeValue) obj).packedSize) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.packedSize;
        // XORs the high half into the low half and then truncates, in the same way as
        // Long.hashCode.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return formatDpSize(this.packedSize);
    }
}
