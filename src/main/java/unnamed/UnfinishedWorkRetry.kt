package unnamed

import androidx.work.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Retry predicate: logs the failure, backs off by the attempt count, then asks for another try. */
class UnfinishedWorkRetry<T> : suspend (FlowCollector<T>, Throwable, Long) -> Boolean {

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable, attempt: Long): Boolean {
        Logger.get().error(UnfinishedWorkCheck.TAG, "Cannot check for unfinished work", cause)
        // Backoff grows linearly with the attempt and is capped. For example, attempt 2 waits
        // 60000 ms unless MAX_DELAY_MS is lower.
        val delayMs = minOf(attempt * 30000L, UnfinishedWorkCheck.MAX_DELAY_MS)
        delay(delayMs)
        // Always true, so the flow retries with no limit on attempts.
        return true
    }
}
