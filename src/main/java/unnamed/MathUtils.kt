package unnamed

/** Float helpers of the chart layouts. */
object MathUtils {
    /**
     * The point [fraction] of the way over the span from [start] to [end], measured from [origin]
     * (a chart's x for a time: origin at the left edge, fraction 0 there and 1 at the right).
     */
    @JvmStatic
    fun lerp(end: Float, start: Float, fraction: Float, origin: Float): Float = origin + (end - start) * fraction
}
