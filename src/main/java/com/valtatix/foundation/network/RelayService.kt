package com.valtatix.foundation.network

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.valtatix.foundation.network.model.RelayDTO
import okhttp3.WebSocket
import okio.Buffer

/**
 * The relay's JSON-RPC over the current web socket: requests are written as text frames, and each
 * frame from the relay is read as a subscription message or as the answer to a request.
 */
class RelayService(moshi: Moshi) {
    private val publishAdapter = moshi.adapter(RelayDTO.Publish.Request::class.java)
    private val subscribeAdapter = moshi.adapter(RelayDTO.Subscribe.Request::class.java)
    private val batchSubscribeAdapter = moshi.adapter(RelayDTO.BatchSubscribe.Request::class.java)
    private val unsubscribeAdapter = moshi.adapter(RelayDTO.Unsubscribe.Request::class.java)
    private val approveSessionAdapter = moshi.adapter(RelayDTO.ApproveSession.Request::class.java)
    private val subscriptionAdapter = moshi.adapter(RelayDTO.Subscription.Request::class.java)
    private val subscriptionAckAdapter = moshi.adapter(RelayDTO.Subscription.Result.Acknowledgement::class.java)
    private val errorAdapter = moshi.adapter(RelayDTO.Error::class.java)

    @Volatile
    var socket: WebSocket? = null

    fun publishRequest(request: RelayDTO.Publish.Request): Boolean = send(publishAdapter.toJson(request))

    fun subscribeRequest(request: RelayDTO.Subscribe.Request): Boolean = send(subscribeAdapter.toJson(request))

    fun batchSubscribeRequest(request: RelayDTO.BatchSubscribe.Request): Boolean = send(batchSubscribeAdapter.toJson(request))

    fun unsubscribeRequest(request: RelayDTO.Unsubscribe.Request): Boolean = send(unsubscribeAdapter.toJson(request))

    fun approveSessionRequest(request: RelayDTO.ApproveSession.Request): Boolean = send(approveSessionAdapter.toJson(request))

    fun subscriptionAcknowledgement(ack: RelayDTO.Subscription.Result.Acknowledgement): Boolean =
        send(subscriptionAckAdapter.toJson(ack))

    /**
     * False when there is no open socket or the socket refused the frame (closing, or its queue is
     * full).
     */
    private fun send(text: String): Boolean = socket?.send(text) ?: false

    /**
     * Reads one frame. An irn_subscription becomes a Subscription.Request; anything else with an id
     * is the answer to a request: Incoming.Result with its raw result, or Incoming.Error.
     */
    fun decode(text: String): Incoming? {
        val reader = JsonReader.of(Buffer().writeUtf8(text))
        var id: Long? = null
        var method: String? = null
        var result: Any? = null
        var hasResult = false
        var error: RelayDTO.Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "id" -> id = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Long>() else reader.nextLong()
                "method" -> method = reader.nextString()
                "result" -> {
                    hasResult = true
                    result = reader.readJsonValue()
                }
                "error" -> error = errorAdapter.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return when {
            method == RelayDTO.IRN_SUBSCRIPTION -> subscriptionAdapter.fromJson(text)?.let { Incoming.Subscription(it) }
            id == null -> null
            error != null -> Incoming.Error(id, error)
            hasResult -> Incoming.Result(id, result)
            else -> null
        }
    }

    sealed class Incoming {
        data class Subscription(val request: RelayDTO.Subscription.Request) : Incoming()

        data class Result(val id: Long, val result: Any?) : Incoming()

        data class Error(val id: Long, val error: RelayDTO.Error) : Incoming()
    }
}
