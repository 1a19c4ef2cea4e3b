package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;

// foundation's SelectionMagnifier constants (UnspecifiedAnimationVector2D,
// UnspecifiedSafeOffsetVectorConverter, OffsetDisplacementThreshold, MagnifierSpringSpec); the
// converter and the spring are the library's own values.
public abstract class FloatDefaults {
    /**
     * NaN marks the size as unset.
     */
    public static final AnimationVector2D unspecifiedSize = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter pairConverter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
    public static final long defaultVisibilityThreshold;
    public static final SpringSpec defaultSpring;
    static {
        // packs 0.01F into both the high and the low 32 bits
        defaultVisibilityThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        // Spring with visibility threshold 0.01 on both axes.
        defaultSpring = SelectionMagnifierKt.getMagnifierSpringSpec();
    }
}
