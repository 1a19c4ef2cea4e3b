package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * The members of [kotlin.time.Duration] that Java callers reach with a duration in its raw long
 * form (as [Objects2.toDuration] and the [AppConstants] timeouts hold it).
 */
object DurationMath {
    /** The duration as a whole number of [unit], rounded toward zero. */
    @JvmStatic
    @JvmName("toLong")
    fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    /** The nanoseconds part of the duration beyond its whole seconds (0..999_999_999). */
    @JvmStatic
    @JvmName("nanosecondsComponent")
    fun nanosecondsComponent(duration: Duration): Int =
        duration.toComponents { _: Long, nanoseconds: Int -> nanoseconds }
}
