package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

/** Float helpers of the chart layouts. */
object MathUtils {
    /**
     * The point [fraction] of the way over the span from [start] to [end], measured from [origin]
     * (a chart's x for a time: origin at the left edge, fraction 0 there and 1 at the right).
     */
    @JvmStatic
    fun lerp(end: Float, start: Float, fraction: Float, origin: Float): Float = origin + (end - start) * fraction

    /**
     * The hash of a kotlin-reflect projection kind held as R8's unboxed enum code (the Variance
     * ordinal + 1: 1 invariant, 2 in, 3 out), as Constraint's hashCode mixes it.
     */
    @JvmStatic
    fun mix(variance: Int): Int = Variance.values()[variance - 1].hashCode()
}
