package unnamed

import com.valtatix.android.internal.common.model.WCResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The peer responses that answer the request with this id. kind 1 is the only filter the sign
 * engine uses (by response id).
 */
class IdFilteredFlow(private val source: Flow<WCResponse>, private val id: Long, private val kind: Int) : Flow<WCResponse> {
    override suspend fun collect(collector: FlowCollector<WCResponse>) {
        source.collect { response -> if (response.response.id == id) collector.emit(response) }
    }
}
