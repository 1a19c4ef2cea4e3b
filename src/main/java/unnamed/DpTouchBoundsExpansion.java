/*
 * Value type with fixed dp insets of 10 start, 40 top, 10 end and 40 bottom, marked as
 * layout-direction aware.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        // Every compared value is a constant, so any two instances are equal and all of them share
        // one hash code.
        return DpUnits.isEqual(10.0f, 10.0f) && DpUnits.isEqual(40.0f, 40.0f) && DpUnits.isEqual(10.0f, 10.0f) && DpUnits.isEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + UniffiAsyncHelpers.hashFloat(40.0f, UniffiAsyncHelpers.hashFloat(10.0f, UniffiAsyncHelpers.hashFloat(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String strC = DpUnits.format(10.0f);
        String strC2 = DpUnits.format(40.0f);
        String strC3 = DpUnits.format(10.0f);
        String strC4 = DpUnits.format(40.0f);
        // Produces DpTouchBoundsExpansion(start=..., top=..., end=..., bottom=...,
        // isLayoutDirectionAware=true) from values formatted by DpUnits.
        return StringConcat.finish(StringConcat.start("DpTouchBoundsExpansion(start=", strC, ", top=", strC2, ", end="), strC3, ", bottom=", strC4, ", isLayoutDirectionAware=true)");
    }
}
