package com.valtatix.android.internal.common.model.type

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.flow.SharedFlow

/**
 * Client-to-client JSON-RPC over the relay: requests and responses are encrypted for their topic,
 * published, and the peer's requests and responses arrive decrypted on the flows.
 */
interface RelayJsonRpcInteractorInterface {
    val clientSyncJsonRpc: SharedFlow<WCRequest>
    val peerResponse: SharedFlow<WCResponse>

    fun publishJsonRpcRequest(
        topic: Topic,
        payload: JsonRpcClientSync<*>,
        onSuccess: () -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    )

    fun publishJsonRpcResponse(
        topic: Topic,
        response: JsonRpcResponse,
        onSuccess: () -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    )

    /**
     * Answers on a topic the peer has no key for yet (envelope type 1): the response is sealed with
     * the key stored for the topic and carries senderPublicKey, from which the peer derives it.
     */
    fun publishJsonRpcResponseWithSenderKey(
        topic: Topic,
        response: JsonRpcResponse,
        senderPublicKey: String,
        onSuccess: () -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    )

    /**
     * A request recorded and encrypted for its topic but not published: the relay call that carries
     * it (wc_approveSession) is made by the caller. The peer's response arrives on peerResponse.
     */
    fun sealJsonRpcRequest(topic: Topic, payload: JsonRpcClientSync<*>): String

    /** A response recorded and encrypted for its topic but not published, as sealJsonRpcRequest. */
    fun sealJsonRpcResponse(topic: Topic, response: JsonRpcResponse): String

    fun subscribe(
        topic: Topic,
        onSuccess: (Topic) -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    )

    fun unsubscribe(
        topic: Topic,
        onSuccess: () -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    )

    companion object {
        /** Body of a callback a caller left out: nothing to do. */
        @JvmStatic
        fun ignore(): Any = Unit
    }
}
