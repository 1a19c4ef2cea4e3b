package unnamed

import kotlin.time.Duration

/**
 * Something whose resources are released once a given delay has passed.
 */
interface DelayedFinalizer {
    fun finalizeAfter(delay: Duration)
}
