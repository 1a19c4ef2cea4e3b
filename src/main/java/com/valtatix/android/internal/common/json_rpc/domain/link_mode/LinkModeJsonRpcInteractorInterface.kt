package com.valtatix.android.internal.common.json_rpc.domain.link_mode

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.type.JsonRpcClientSync
import com.valtatix.foundation.common.model.Topic

/**
 * Client-to-client JSON-RPC through the peer's app link instead of the relay: the encrypted
 * message goes to the peer's universal link.
 */
interface LinkModeJsonRpcInteractorInterface {
    fun triggerRequest(payload: JsonRpcClientSync<*>, topic: Topic? = null, appLink: String)

    fun triggerResponse(topic: Topic, response: JsonRpcResponse, appLink: String)
}
