package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The relay connection states of upstream that matter to a watcher: kind 1 passes on Connected,
 * kind 0 passes on Disconnected; the others are dropped.
 */
class ConnectionStateFlow(
    private val upstream: Flow<RelayConnectionState>,
    private val kind: Byte,
) : Flow<RelayConnectionState> {
    override suspend fun collect(collector: FlowCollector<RelayConnectionState>) {
        upstream.collect { state ->
            val passes = when (kind.toInt()) {
                1 -> state is RelayConnectionState.Connected
                else -> state is RelayConnectionState.Disconnected
            }
            if (passes) collector.emit(state)
        }
    }
}
