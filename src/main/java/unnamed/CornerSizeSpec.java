package unnamed;

import android.graphics.RectF;

/**
 * Gives a corner size for the bounds of a shape (RelativeCornerSize: a share of the shorter side).
 */
public interface CornerSizeSpec {
    float getCornerSize(RectF bounds);
}
