package unnamed

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.sign.engine.use_case.calls.PingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * What a ping does with the dapp's answer: a result hands the topic to onResponse, an error goes to
 * onError; either way the collecting scope ends, so only the first answer counts. kind 12 is the
 * ping's handler.
 */
class ResponseHandler(
    private val scope: CoroutineScope,
    private val owner: PingUseCase,
    private val onResponse: (String) -> Unit,
    private val topic: String,
    private val onError: (Throwable) -> Unit,
    private val kind: Int,
) {
    fun handle(response: WCResponse) {
        when (val answer = response.response) {
            is JsonRpcResponse.JsonRpcResult -> onResponse(topic)
            is JsonRpcResponse.JsonRpcError -> onError(Throwable(answer.errorMessage))
        }
        scope.cancel()
    }
}
