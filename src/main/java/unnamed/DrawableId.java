/*
 * Wraps an int drawable resource id as a value type, so equal ids give equal instances and equal
 * hashes.
 */
package unnamed;

public final class DrawableId {
    public final int resourceId;

    public DrawableId(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails instanceof, so it returns false.
        return (obj instanceof DrawableId) && this.resourceId == ((DrawableId) obj).resourceId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    @Override
    public final String toString() {
        return MapHashing.wrapInt(this.resourceId, "Drawable(id=", ")");
    }
}
