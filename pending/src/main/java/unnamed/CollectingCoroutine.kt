/*
 * Collects the flow into a CollectingCoroutine wrapping the collector, passing 1 when code is 0
 * and 3 for any other code.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectTask(
    private val flow: Flow<*>,
    private val collector: FlowCollector2,
    private val code: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (code.toInt()) {
            0 -> flow.collect(CollectingCoroutine(collector, 1))
            else -> flow.collect(CollectingCoroutine(collector, 3))
        }
    }
}
