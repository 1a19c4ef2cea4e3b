/*
 * Holds one lookup table from animation vector converters to visibility thresholds, keyed by the
 * converter obtained for each value type.
 */
package unnamed;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

public abstract class ScaleFactors {
    /**
     * Int, IntSize, IntOffset, Rect, Size and Offset get 1, Float gets 0.01, and Dp and DpOffset
     * get 0.4. The table is built once at class initialization through mapOf.
     */
    public static final Map visibilityThresholds = MapsKt.mapOf(new Pair[]{new Pair(VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(IntSize.Companion), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(IntOffset.Companion), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(0.01f)), new Pair(VectorConvertersKt.getVectorConverter(Rect.Companion), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(Size.Companion), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(Offset.Companion), Float.valueOf(1.0f)), new Pair(VectorConvertersKt.getVectorConverter(Dp.Companion), Float.valueOf(0.4f)), new Pair(VectorConvertersKt.getVectorConverter(DpOffset.Companion), Float.valueOf(0.4f))});
}
