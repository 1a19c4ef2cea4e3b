/*
 * Immutable key made of a Glance LayoutType plus width and height expand flags. equals, hashCode
 * and toString cover all three fields.
 */
package unnamed;

import androidx.glance.appwidget.LayoutType;

public final class RowColumnChildSelector {
    public final LayoutType type;
    public final boolean expandWidth;
    public final boolean expandHeight;

    public RowColumnChildSelector(LayoutType type, boolean expandWidth, boolean expandHeight) {
        this.type = type;
        this.expandWidth = expandWidth;
        this.expandHeight = expandHeight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnChildSelector)) {
            return false;
        }
        RowColumnChildSelector rowColumnChildSelector = (RowColumnChildSelector) obj;
        // type is compared by reference, so two selectors are equal only when they hold the same
        // LayoutType instance and both flags match.
        if (this.type != rowColumnChildSelector.type || this.expandWidth != rowColumnChildSelector.expandWidth || this.expandHeight != rowColumnChildSelector.expandHeight) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds type and expandWidth through HashUtils.combine, then adds expandHeight's Boolean
        // hash, so equal selectors hash equally.
        return Boolean.hashCode(this.expandHeight) + HashUtils.combine(this.type.hashCode() * 31, 31, this.expandWidth);
    }

    public final String toString() {
        return "RowColumnChildSelector(type=" + this.type + ", expandWidth=" + this.expandWidth + ", expandHeight=" + this.expandHeight + ")";
    }
}
