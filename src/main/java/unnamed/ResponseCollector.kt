/*
 * Cancels the coroutine scope held in holder when a response arrives as a result or an error.
 * holder.element must be a CoroutineScope at each emit, or the cast throws.
 */
package unnamed

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.WCResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ResponseCollector(val holder: Ref.ObjectRef<*>) : FlowCollector<WCResponse> {
    override suspend fun emit(value: WCResponse) {
        val scope = holder.element as CoroutineScope
        when (val response = value.response) {
            is JsonRpcResponse.JsonRpcResult -> scope.cancel()
            is JsonRpcResponse.JsonRpcError -> {
                Throwable(response.errorMessage)
                scope.cancel()
            }
        }
    }
}
