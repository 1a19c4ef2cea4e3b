/*
 * Carries client-to-client JSON-RPC over the relay, with the JSON-RPC history linking each request
 * to its response. An outgoing request is serialized and recorded by id, and only then encrypted
 * for its topic and published with the ttl and tag IrnParams gives its method. A response updates
 * the stored record, and that record's method picks the response's ttl and tag. Incoming messages
 * on subscribed topics are decrypted one at a time on the SDK scope. They come out on
 * clientSyncJsonRpc as requests, or on peerResponse when they match a recorded request.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay

import com.squareup.moshi.JsonReader
import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.crypto.codec.Codec
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.android.internal.common.model.type.JsonRpcClientSync
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.scope
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.network.model.RelayDTO
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okio.Buffer
import unnamed.RelayClient2
import unnamed.RelayErrorHandler
import unnamed.RelayResultForwarder

/**
 * Client-to-client JSON-RPC over the relay. Outgoing requests are recorded in the history, then
 * encrypted for their topic and published; messages on subscribed topics are decrypted and come out
 * as requests (clientSyncJsonRpc) or as responses to our requests (peerResponse).
 */
class RelayJsonRpcInteractor(
    private val relay: RelayClient2,
    private val codec: Codec,
    private val jsonRpcHistory: JsonRpcHistory,
    private val serializer: JsonRpcSerializer,
    private val logger: Logger,
) : RelayJsonRpcInteractorInterface {
    /**
     * While 64 buffered requests wait for slow subscribers, emit suspends the message loop. With
     * no subscriber at all, a request is dropped.
     */
    private val _clientSyncJsonRpc = MutableSharedFlow<WCRequest>(extraBufferCapacity = 64)
    override val clientSyncJsonRpc: SharedFlow<WCRequest> = _clientSyncJsonRpc.asSharedFlow()

    /**
     * Responses to our own requests, each paired with the params of the request it answers.
     * Buffering works as for clientSyncJsonRpc.
     */
    private val _peerResponse = MutableSharedFlow<WCResponse>(extraBufferCapacity = 64)
    override val peerResponse: SharedFlow<WCResponse> = _peerResponse.asSharedFlow()

    /**
     * tryEmit never suspends: once 16 errors wait for a slow subscriber, further ones are lost.
     */
    val internalErrors = MutableSharedFlow<Throwable>(extraBufferCapacity = 16)

    init {
        // Relay messages are handled strictly one after another. A message held in emit delays the
        // next.
        scope.launch { relay.subscriptionRequest.collect { request -> onSubscriptionMessage(request) } }
    }

    override fun publishJsonRpcRequest(
        topic: Topic,
        payload: JsonRpcClientSync<*>,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        try {
            // A null from the serializer becomes an exception, so it ends in the catch below.
            val json = serializer.serialize(payload) ?: throw IllegalStateException("Cannot serialize ${payload.method}")
            // The request is recorded before publishing, so the peer's response can find it
            // through updateRequestWithResponse. A false result means the id is already in
            // history, and nothing is sent.
            if (!jsonRpcHistory.setRequest(payload.id, topic.value, payload.method, json, TRANSPORT_RELAY)) {
                onFailure(IllegalStateException("Duplicate request id ${payload.id}"))
                return
            }
            // For example, wc_sessionPropose is published with ttl 300 and tag 1100. A method not
            // in the table gets 300 and tag 0.
            val irn = IrnParams.forRequest(payload.method)
            relay.publish(topic.value, codec.encrypt(topic, json), irn.ttl, irn.tag) { result ->
                result.fold({ onSuccess() }, { error -> RelayErrorHandler(onFailure, this, 0).invoke(error) })
            }
        } catch (e: Exception) {
            // Serializing, recording or encrypting threw. The error is reported on internalErrors
            // and to onFailure, and nothing is published.
            handleError(onFailure, this, e)
        }
    }

    override fun publishJsonRpcResponse(
        topic: Topic,
        response: JsonRpcResponse,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        try {
            val json = serializer.serialize(response) ?: throw IllegalStateException("Cannot serialize response ${response.id}")
            // Stores the answer with the request of the same id and returns that request's record,
            // or null when none is held.
            val record = jsonRpcHistory.updateRequestWithResponse(response.id, json)
            // The method comes from the record: a response to wc_sessionRequest gets ttl 300 and
            // tag 1109. Without a record it gets 300 and tag 0.
            val irn = IrnParams.forResponse(record?.method)
            relay.publish(topic.value, codec.encrypt(topic, json), irn.ttl, irn.tag) { result ->
                result.fold({ onSuccess() }, { error -> RelayErrorHandler(onFailure, this, 1).invoke(error) })
            }
        } catch (e: Exception) {
            // Here the failure is only logged and passed to onFailure; internalErrors does not
            // receive it.
            handleFallbackError(onFailure, this, e)
        }
    }

    override fun publishJsonRpcResponseWithSenderKey(
        topic: Topic,
        response: JsonRpcResponse,
        senderPublicKey: String,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        try {
            val json = serializer.serialize(response) ?: throw IllegalStateException("Cannot serialize response ${response.id}")
            val record = jsonRpcHistory.updateRequestWithResponse(response.id, json)
            val irn = IrnParams.forResponse(record?.method)
            // Sealed with encryptWithSenderKey, so senderPublicKey travels in the envelope.
            // History handling and ttl/tag work as in publishJsonRpcResponse.
            relay.publish(topic.value, codec.encryptWithSenderKey(topic, json, senderPublicKey), irn.ttl, irn.tag) { result ->
                result.fold({ onSuccess() }, { error -> RelayErrorHandler(onFailure, this, 1).invoke(error) })
            }
        } catch (e: Exception) {
            handleFallbackError(onFailure, this, e)
        }
    }

    /**
     * Records and encrypts like publishJsonRpcRequest, but returns the envelope to the caller
     * instead of publishing it.
     */
    override fun sealJsonRpcRequest(topic: Topic, payload: JsonRpcClientSync<*>): String {
        val json = serializer.serialize(payload) ?: throw IllegalStateException("Cannot serialize ${payload.method}")
        // A duplicate id throws IllegalStateException here rather than reaching a callback.
        check(jsonRpcHistory.setRequest(payload.id, topic.value, payload.method, json, TRANSPORT_RELAY)) { "Duplicate request id ${payload.id}" }
        return codec.encrypt(topic, json)
    }

    override fun sealJsonRpcResponse(topic: Topic, response: JsonRpcResponse): String {
        val json = serializer.serialize(response) ?: throw IllegalStateException("Cannot serialize response ${response.id}")
        // The returned record is not needed, since nothing is published.
        jsonRpcHistory.updateRequestWithResponse(response.id, json)
        return codec.encrypt(topic, json)
    }

    override fun subscribe(topic: Topic, onSuccess: (Topic) -> Unit, onFailure: (Throwable) -> Unit) {
        // A failure is reported on internalErrors and to onFailure through handleError.
        relay.subscribe(topic.value) { result ->
            result.fold({ onSuccess(topic) }, { error -> handleError(onFailure, this, error) })
        }
    }

    /**
     * Subscribes several topics at once; onSuccess gets each topic with its subscription id.
     */
    fun batchSubscribe(topics: List<String>, onSuccess: (Map<String, String>) -> Unit, onFailure: (Throwable) -> Unit) {
        // An empty list succeeds at once with an empty map and never reaches the relay.
        if (topics.isEmpty()) {
            onSuccess(emptyMap())
            return
        }
        // The RelayResultForwarder objects are invoked as plain callbacks: they receive the map or
        // the error before the caller does.
        @Suppress("UNCHECKED_CAST")
        val forwardMap = RelayResultForwarder(this, 1) as (Map<String, String>) -> Unit
        @Suppress("UNCHECKED_CAST")
        val forwardError = RelayResultForwarder(this, 0) as (Throwable) -> Unit
        // Topics pair with ids by position, so [a, b] with [s1, s2] gives {a=s1, b=s2}. zip stops
        // at the shorter list, which leaves out any topic beyond the ids returned, and a repeated
        // topic keeps its last id.
        relay.batchSubscribe(topics) { result ->
            result.fold(
                { ids -> topics.zip(ids).toMap().also { forwardMap(it); onSuccess(it) } },
                { error -> forwardError(error); onFailure(error) },
            )
        }
    }

    override fun unsubscribe(topic: Topic, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        // The topic's history records are deleted only after the relay confirms; on failure they
        // stay.
        relay.unsubscribe(topic.value) { result ->
            result.fold({ jsonRpcHistory.deleteRecordsByTopic(topic.value); onSuccess() }, { error -> handleError(onFailure, this, error) })
        }
    }

    private suspend fun onSubscriptionMessage(request: RelayDTO.Subscription.Request) {
        val data = request.params.subscriptionData
        // A decryption failure is reported on internalErrors, logged and skipped, and collection
        // goes on with the next message.
        val json = try {
            codec.decrypt(data.topic, data.message)
        } catch (e: Exception) {
            internalErrors.tryEmit(e)
            logger.error(e)
            return
        }
        // Malformed JSON is handled the same way. A message without an id, for which readMessage
        // gives null, is dropped without a report.
        val message = try {
            readMessage(json)
        } catch (e: Exception) {
            internalErrors.tryEmit(e)
            logger.error(e)
            return
        } ?: return
        // A method marks a request; a message without one is treated as a response.
        if (message.method != null) {
            val params = try {
                serializer.deserialize(message.method, json)
            } catch (e: Exception) {
                internalErrors.tryEmit(e)
                logger.error(e)
                return
            } ?: run {
                logger.error("Unsupported method ${message.method} on ${data.topic}")
                return
            }
            // The request is recorded under its topic, which lets our later response find its
            // method. An id already in history makes setRequest false, so the same id is emitted
            // only once.
            if (!jsonRpcHistory.setRequest(message.id, data.topic.value, message.method, json, TRANSPORT_RELAY)) return
            _clientSyncJsonRpc.emit(
                WCRequest(data.topic, message.id, message.method, params, json, data.publishedAt, data.attestation),
            )
        } else {
            // Only a response to a request recorded in history passes; any other id is dropped.
            val record = jsonRpcHistory.updateRequestWithResponse(message.id, json) ?: return
            // These params are those of our own recorded request body, not of the response.
            val params = serializer.deserialize(record.method, record.body) ?: return
            // An error field wins over result. A response with neither becomes a result of Unit.
            val response = message.error?.let { JsonRpcResponse.JsonRpcError(message.id, error = it) }
                ?: JsonRpcResponse.JsonRpcResult(message.id, result = message.result ?: Unit)
            _peerResponse.emit(WCResponse(data.topic, record.method, response, params))
        }
    }

    private class Message(val id: Long, val method: String?, val result: Any?, val error: JsonRpcResponse.Error?)

    /**
     * Reads only the top-level id, method, result and error, and skips other fields. result stays
     * a Moshi JSON value: map, list, string, number, boolean or null.
     */
    private fun readMessage(json: String): Message? {
        val reader = JsonReader.of(Buffer().writeUtf8(json))
        var id: Long? = null
        var method: String? = null
        var result: Any? = null
        var error: JsonRpcResponse.Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // nextLong throws on a non-integral id, which the caller treats as malformed JSON.
            when (reader.nextName()) {
                "id" -> id = reader.nextLong()
                "method" -> method = reader.nextString()
                "result" -> result = reader.readJsonValue()
                "error" -> {
                    val value = reader.readJsonValue() as? Map<*, *>
                    // A missing or non-numeric code becomes 0 and a missing message becomes the
                    // empty string, so {"code":-32601} gives Error(-32601, "").
                    error = JsonRpcResponse.Error((value?.get("code") as? Number)?.toInt() ?: 0, value?.get("message") as? String ?: "")
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        /**
         * Without an id the message cannot be matched to anything, so it yields null.
         */
        return id?.let { Message(it, method, result, error) }
    }

    companion object {
        private const val TRANSPORT_RELAY = "relay"

        /** A failed publish or subscribe: reported as an internal error, then to the caller. */
        @JvmStatic
        fun handleError(onFailure: Function1<*, *>, interactor: RelayJsonRpcInteractor, error: Throwable): Any {
            // The error is on internalErrors before onFailure runs. onFailure must take a
            // Throwable.
            interactor.internalErrors.tryEmit(error)
            @Suppress("UNCHECKED_CAST")
            (onFailure as (Throwable) -> Unit).invoke(error)
            return Unit
        }

        /** A failed response publish: logged, then to the caller. */
        @JvmStatic
        fun handleFallbackError(onFailure: Function1<*, *>, interactor: RelayJsonRpcInteractor, error: Throwable): Any {
            interactor.logger.error(error)
            @Suppress("UNCHECKED_CAST")
            (onFailure as (Throwable) -> Unit).invoke(error)
            return Unit
        }

        /** Topics subscribed in a batch: logged with their subscription ids. */
        @JvmStatic
        fun onBatchSubscribed(interactor: RelayJsonRpcInteractor, subscriptions: Map<*, *>): Any {
            // Only the number of topics is logged, not their ids.
            interactor.logger.log("Subscribed to ${subscriptions.size} topics")
            return Unit
        }

        @JvmStatic
        fun onBatchSubscribeFailed(interactor: RelayJsonRpcInteractor, error: Throwable): Any {
            // Reports on internalErrors and logs; no caller callback is involved.
            interactor.internalErrors.tryEmit(error)
            interactor.logger.error(error)
            return Unit
        }
    }
}

/**
 * Relay ttl (seconds) and tag of each sign method's request and response.
 */
internal class IrnParams(val ttl: Long, val tag: Int) {
    companion object {
        private const val FIVE_MINUTES = 300L
        private const val ONE_DAY = 86400L
        private val requestTags = mapOf(
            "wc_pairingDelete" to IrnParams(ONE_DAY, 1000),
            "wc_pairingPing" to IrnParams(30, 1002),
            "wc_sessionPropose" to IrnParams(FIVE_MINUTES, 1100),
            "wc_sessionSettle" to IrnParams(FIVE_MINUTES, 1102),
            "wc_sessionUpdate" to IrnParams(ONE_DAY, 1104),
            "wc_sessionExtend" to IrnParams(ONE_DAY, 1106),
            "wc_sessionRequest" to IrnParams(FIVE_MINUTES, 1108),
            "wc_sessionEvent" to IrnParams(FIVE_MINUTES, 1110),
            "wc_sessionDelete" to IrnParams(ONE_DAY, 1112),
            "wc_sessionPing" to IrnParams(30, 1114),
            "wc_sessionAuthenticate" to IrnParams(3600, 1116),
        )

        fun forRequest(method: String): IrnParams = requestTags[method] ?: IrnParams(FIVE_MINUTES, 0)

        /**
         * A response keeps its request's ttl and takes the tag one above it. For example,
         * wc_pairingPing's 30 and 1002 give 30 and 1003, and a null or unknown method gets 300 and
         * 0.
         */
        fun forResponse(method: String?): IrnParams =
            requestTags[method]?.let { IrnParams(it.ttl, it.tag + 1) } ?: IrnParams(FIVE_MINUTES, 0)
    }
}
