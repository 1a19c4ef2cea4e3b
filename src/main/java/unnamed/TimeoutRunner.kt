/*
 * Runs timeoutBody under a 60-second limit. On timeout or any other exception it passes a failed
 * Result to the callback, then asks the owner to cancel this scope's job if it is still active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class TimeoutRunner(
    private val kind: Byte,
    private val key: Long,
    private val owner: RelayClient2,
    private val callback: (Any?) -> Unit,
) {
    suspend fun CoroutineScope.run() {
        try {
            withTimeout(60_000L) {
                timeoutBody(kind, key, owner, callback)
            }
        } catch (t: TimeoutCancellationException) {
            callback(kotlin.Result.failure<Any?>(t))
            // The callback learns of the failure before the job is cancelled.
            owner.cancelJobIfActive(this)
        } catch (t: Exception) {
            callback(kotlin.Result.failure<Any?>(t))
            owner.cancelJobIfActive(this)
        }
    }
}
