/*
 * Value type around a layout id: equality and hashing use only layoutId, so two instances with the
 * same id act as the same map key, and toString builds its text from the id through
 * MiscUtils.joinIntBetween.
 */
package unnamed;

public final class LayoutInfo {
    public final int layoutId;

    public LayoutInfo(int i) {
        this.layoutId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutInfo)) {
            return false;
        }
        return this.layoutId == ((LayoutInfo) obj).layoutId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.layoutId);
    }

    @Override
    public final String toString() {
        return MiscUtils.joinIntBetween(this.layoutId, "LayoutInfo(layoutId=", ")");
    }
}
