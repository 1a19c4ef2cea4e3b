package com.valtatix.android.internal.common.model

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.type.ClientParams
import com.valtatix.foundation.common.model.Topic

/**
 * A peer's response to one of our requests, with the params of the request it answers.
 */
data class WCResponse(
    val topic: Topic,
    val method: String,
    val response: JsonRpcResponse,
    val params: ClientParams,
)
