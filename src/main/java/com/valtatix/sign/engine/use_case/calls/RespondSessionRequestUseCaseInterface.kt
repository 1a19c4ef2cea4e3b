package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.JsonRpcResponse

/**
 * Sends the answer to a dapp request on the session topic.
 */
interface RespondSessionRequestUseCaseInterface {
    suspend fun respondSessionRequest(topic: String, jsonRpcResponse: JsonRpcResponse, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
