package unnamed

import com.valtatix.android.internal.common.model.WCResponse
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected response to its handler. */
class HandlerCollector(private val handler: ResponseHandler) : FlowCollector<WCResponse> {
    override suspend fun emit(value: WCResponse) {
        handler.handle(value)
    }
}
