package unnamed

import androidx.work.Logger
import java.util.concurrent.TimeUnit

/** Log tag and backoff cap of WorkManager's unfinished-work listener (private in work-runtime). */
object UnfinishedWorkCheck {
    @JvmField val TAG: String = Logger.tagWithPrefix("UnfinishedWorkListener")
    @JvmField val MAX_DELAY_MS: Long = TimeUnit.HOURS.toMillis(1)
}
