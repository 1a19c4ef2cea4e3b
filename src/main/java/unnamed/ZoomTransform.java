/*
 * Maps pointer positions between two layout coordinate spaces and onto a text layout. Offsets
 * travel as longs with x's float bits in the high 32 bits and y's in the low 32. clampToBounds
 * keeps a point inside the current coordinates' box as seen from parentBounds, and
 * applyParentTransform and applyInverseTransform convert between the two spaces. getLevelIndex and
 * containsPoint build on these to find a text offset or to test a point against its line's
 * horizontal extent. currentBounds starts null, so until it is assigned the conversions pass
 * offsets through unchanged and clamping collapses points to the origin.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class ZoomTransform {
    /**
     * When null or detached, all conversions return the offset as given.
     */
    public LayoutCoordinates currentBounds;
    public LayoutCoordinates parentBounds;
    /**
     * Text layout queried for character offsets and line edges.
     */
    public final TextLayoutResult zoomRange;

    /**
     * Only parentBounds comes from the constructor. currentBounds must be assigned before
     * conversions or clamping take effect.
     */
    public ZoomTransform(TextLayoutResult textLayout, LayoutCoordinates coordinates) {
        this.zoomRange = textLayout;
        this.currentBounds = null;
        this.parentBounds = coordinates;
    }

    public final long clampToBounds(long j) {
        Rect visibleBounds;
        LayoutCoordinates current = this.currentBounds;
        // Defaults to the zero rect. Without attached current coordinates or a parent, every point
        // therefore clamps to (0, 0).
        Rect bounds = Rect.Companion.getZero();
        if (current != null) {
            if (!current.isAttached()) {
                current = null;
            }
            if (current != null) {
                LayoutCoordinates parent = this.parentBounds;
                if (parent != null) {
                    // The box is the current coordinates' bounding box in parent space, with the
                    // clip flag set to true.
                    visibleBounds = parent.localBoundingBoxOf(current, true);
                } else {
                    visibleBounds = null;
                }
                if (visibleBounds != null) {
                    bounds = visibleBounds;
                }
            }
        }
        float f = bounds.getLeft();
        // Each axis is clamped on its own. Example: with left 10 and right 100, x = 150 becomes
        // 100 and x = 5 becomes 10, while a y already between top and bottom is kept.
        float clampedX = Float.intBitsToFloat((int) (j >> 32)) < f ? f : Float.intBitsToFloat((int) (j >> 32)) > bounds.getRight() ? bounds.getRight() : Float.intBitsToFloat((int) (j >> 32));
        float f2 = bounds.getTop();
        float clampedY = Float.intBitsToFloat((int) (j & 4294967295L)) < f2 ? f2 : Float.intBitsToFloat((int) (j & 4294967295L)) > bounds.getBottom() ? bounds.getBottom() : Float.intBitsToFloat((int) (j & 4294967295L));
        // Masking y's bits to the low 32 keeps a negative y from sign-extending over x in the high
        // half.
        return ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L);
    }

    /**
     * Clamps first if asked. When both coordinates are attached it applies the same conversion as
     * applyParentTransform; otherwise the offset is used as given. The result comes from
     * offsetForPosition on the multi-paragraph layout.
     */
    public final int getLevelIndex(long offset, boolean shouldClamp) {
        long j;
        if (shouldClamp) {
            offset = clampToBounds(offset);
        }
        LayoutCoordinates current = this.currentBounds;
        if (current != null && current.isAttached()) {
            LayoutCoordinates parent = this.parentBounds;
            if (parent != null) {
                if (!parent.isAttached()) {
                    parent = null;
                }
                if (parent != null) {
                    j = LayoutPositions.localPositionOf(current, parent, offset);
                    return LayoutPositions.offsetForPosition(this.zoomRange.getMultiParagraph(), j);
                }
            }
        }
        j = offset;
        return LayoutPositions.offsetForPosition(this.zoomRange.getMultiParagraph(), j);
    }

    /**
     * Clamps the point, converts it with applyParentTransform, picks the line at the resulting y
     * and tests x against that line's edges inclusively. Example: a line spanning 0 to 80 accepts
     * x = 80 but rejects 80.5.
     */
    public final boolean containsPoint(long offset) {
        long transform = applyParentTransform(clampToBounds(offset));
        float y = Float.intBitsToFloat((int) (4294967295L & transform));
        TextLayoutResult textLayout = this.zoomRange;
        int line = textLayout.getMultiParagraph().getLineForVerticalPosition(y);
        float x = Float.intBitsToFloat((int) (transform >> 32));
        if (x < textLayout.getLineLeft(line) || x > textLayout.getLineRight(line)) {
            return false;
        }
        return true;
    }

    /**
     * Converts through localPositionOf with current first, but only when both coordinates are
     * non-null and attached; otherwise the offset comes back unchanged.
     */
    public final long applyParentTransform(long offset) {
        LayoutCoordinates current = this.currentBounds;
        if (current != null) {
            if (!current.isAttached()) {
                current = null;
            }
            if (current != null) {
                LayoutCoordinates parent = this.parentBounds;
                if (parent != null) {
                    if (!parent.isAttached()) {
                        parent = null;
                    }
                    if (parent != null) {
                        offset = LayoutPositions.localPositionOf(current, parent, offset);
                    }
                }
            }
        }
        return offset;
    }

    /**
     * Uses the same guards as applyParentTransform but passes parent first, giving the opposite
     * direction of conversion.
     */
    public final long applyInverseTransform(long offset) {
        LayoutCoordinates current = this.currentBounds;
        if (current != null) {
            if (!current.isAttached()) {
                current = null;
            }
            if (current != null) {
                LayoutCoordinates parent = this.parentBounds;
                if (parent != null) {
                    if (!parent.isAttached()) {
                        parent = null;
                    }
                    if (parent != null) {
                        offset = LayoutPositions.localPositionOf(parent, current, offset);
                    }
                }
            }
        }
        return offset;
    }
}
