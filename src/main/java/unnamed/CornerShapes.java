/*
 * Static helpers that build RoundedCornerShape values. They cover one radius on all four corners,
 * four separate radii, a preset rounding only the top edge by 28, and a shared 50 shape created
 * once at class initialization.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

// Convenience helpers for building corner shapes.
public abstract class CornerShapes {
    public static final RoundedCornerShape FIFTY_DP_CORNERS;

    public static RoundedCornerShape topRounded() {
        // Arguments run top-left, top-right, bottom-right, bottom-left, so 28, 28, 0, 0 rounds
        // only the top corners.
        return fromRadii(28.0f, 28.0f, 0.0f, 0.0f);
    }

    public static final RoundedCornerShape fromRadius(float radius) {
        nv2 radiusSize = new nv2(radius);
        // A single size object is shared by all four corners.
        return new RoundedCornerShape(radiusSize, radiusSize, radiusSize, radiusSize);
    }

    public static final RoundedCornerShape fromRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        nv2 topLeftSize = new nv2(topLeft);
        nv2 topRightSize = new nv2(topRight);
        nv2 bottomRightSize = new nv2(bottomRight);
        nv2 bottomLeftSize = new nv2(bottomLeft);
        return new RoundedCornerShape(topLeftSize, topRightSize, bottomRightSize, bottomLeftSize);
    }

    static {
        float rounded = 50.0f;
        zu6 defaultCorners = new zu6(rounded);
        FIFTY_DP_CORNERS = new RoundedCornerShape(defaultCorners, defaultCorners, defaultCorners, defaultCorners);
    }
}
