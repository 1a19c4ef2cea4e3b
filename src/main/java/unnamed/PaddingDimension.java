/*
 * Value pairing a dp amount with a list of resource ids; plus adds the amounts and joins the
 * lists, and equality covers both fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class PaddingDimension {
    public final float dp;
    public final List resourceIds;

    @Override
    public final boolean equals(Object obj) {
        // The dp values are compared through isEqual rather than with ==.
        return this == obj || ((obj instanceof PaddingDimension) && DpUnits.isEqual(this.dp, ((PaddingDimension) obj).dp) && Objects2.equal(this.resourceIds, ((PaddingDimension) obj).resourceIds));
    }

    @Override
    public final int hashCode() {
        float f = this.dp;
        // The hash is the list's hash plus 31 times the float hash of dp.
        return this.resourceIds.hashCode() + (Float.hashCode(f) * 31);
    }

    @Override
    public final String toString() {
        return "PaddingDimension(dp=" + DpUnits.format(this.dp) + ", resourceIds=" + this.resourceIds + ")";
    }

    public PaddingDimension(float f, List resourceIds) {
        this.dp = f;
        this.resourceIds = resourceIds;
    }

    /**
     * When bit 0 of i2 is set, f is replaced by 0: (1, 5f) gives dp 0 and (0, 5f) gives dp 5. The
     * resource list is always empty here.
     */
    public PaddingDimension(int i2, float f) {
        this((i2 & 1) != 0 ? 0.0f : f, EmptyList.INSTANCE);
    }

    public final PaddingDimension plus(PaddingDimension other) {
        return new PaddingDimension(this.dp + other.dp, CollectionJoiner.join(this.resourceIds, other.resourceIds));
    }
}
