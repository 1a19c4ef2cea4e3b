/*
 * Models the JSON-RPC messages exchanged with the relay as data classes under the sealed RelayDTO.
 * They are grouped by relay method into a Request and, where the relay answers, Result types.
 * Every type carries @JsonClass so Moshi generates its adapter, and the @Json names fix the keys
 * on the wire. Requests default id to generateId(), jsonrpc to JSONRPC and method to the matching
 * constant. RelayService encodes the requests and decodes irn_subscription frames into
 * Subscription.Request.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.generateId

/**
 * JSON-RPC messages between the client and the relay server. Each request has an id (fresh by
 * default), "2.0" as jsonrpc and its relay method; results carry the id of the request they answer.
 *
 * The adapters in this package call a five-argument constructor with a mask when a defaulted key
 * was absent: bit 0 stands for id, bit 1 for jsonrpc and bit 2 for method, and a set bit takes the
 * default.
 */
sealed class RelayDTO {
    /**
     * Every message has an id and a jsonrpc field; an answer reuses the id of the request it
     * answers, which is how replies are matched.
     */
    abstract val id: Long
    abstract val jsonrpc: String

    /**
     * This is the error body of a JSON-RPC error answer; both fields are non-null without
     * defaults, so a missing code or message fails decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "code") val code: Int,
        @Json(name = "message") val message: String,
    )

    /**
     * irn_subscribe asks the relay to deliver messages published on one topic.
     */
    sealed class Subscribe : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = generateId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
            @Json(name = "method") val method: String = IRN_SUBSCRIBE,
            @Json(name = "params") val params: Params,
        ) : Subscribe() {
            /**
             * For example, mask 6 (bits 1 and 2) keeps the given id but takes JSONRPC and
             * IRN_SUBSCRIBE. A clear bit with a null jsonrpc or method throws NullPointerException
             * from the !! assertion.
             */
            constructor(id: Long, jsonrpc: String?, method: String?, params: Params, mask: Int) : this(
                if (mask and 1 != 0) generateId() else id,
                if (mask and 2 != 0) JSONRPC else jsonrpc!!,
                if (mask and 4 != 0) IRN_SUBSCRIBE else method!!,
                params,
            )

            /**
             * The topic is written as a bare string by TopicAdapter.
             */
            @JsonClass(generateAdapter = true)
            data class Params(@Json(name = "topic") val topic: Topic)
        }

        /**
         * These are the answers to irn_subscribe: the subscription id on success, or an error.
         */
        sealed class Result : Subscribe() {
            /**
             * The result is the id the relay assigned; irn_unsubscribe needs it together with the
             * topic.
             */
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") override val id: Long,
                @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
                @Json(name = "result") val result: SubscriptionId,
            ) : Result()

            /**
             * An error answer carrying the id of the failed request; the error object is required.
             */
            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
                @Json(name = "error") val error: Error,
                @Json(name = "id") override val id: Long,
            ) : Result()
        }
    }

    /**
     * irn_batchSubscribe subscribes to several topics in one request; here the topics are plain
     * strings, not Topic values.
     */
    sealed class BatchSubscribe : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = generateId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
            @Json(name = "method") val method: String = IRN_BATCH_SUBSCRIBE,
            @Json(name = "params") val params: Params,
        ) : BatchSubscribe() {
            /**
             * The mask rule is the same as for Subscribe.Request, but params is nullable here and
             * asserted with !!, so a null params throws whatever the mask is. For example, mask 1
             * draws a fresh id and keeps the given jsonrpc and method.
             */
            constructor(id: Long, jsonrpc: String?, method: String?, params: Params?, mask: Int) : this(
                if (mask and 1 != 0) generateId() else id,
                if (mask and 2 != 0) JSONRPC else jsonrpc!!,
                if (mask and 4 != 0) IRN_BATCH_SUBSCRIBE else method!!,
                params!!,
            )

            @JsonClass(generateAdapter = true)
            data class Params(@Json(name = "topics") val topics: List<String>)
        }
    }

    /**
     * irn_subscription covers the messages the relay pushes to the client and the client's
     * acknowledgement of them.
     */
    sealed class Subscription : RelayDTO() {
        /**
         * A message the relay pushes for a subscribed topic.
         */
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = generateId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
            @Json(name = "method") val method: String = IRN_SUBSCRIPTION,
            @Json(name = "params") val params: Params,
        ) : Subscription() {
            /**
             * params.id is the subscription id, not the id of the request.
             */
            @JsonClass(generateAdapter = true)
            data class Params(
                @Json(name = "id") val subscriptionId: SubscriptionId,
                @Json(name = "data") val subscriptionData: SubscriptionData,
            ) {
                /**
                 * attestation is the only optional field, so a frame that lacks topic, message,
                 * publishedAt or tag fails decoding.
                 */
                @JsonClass(generateAdapter = true)
                data class SubscriptionData(
                    @Json(name = "topic") val topic: Topic,
                    @Json(name = "message") val message: String,
                    @Json(name = "publishedAt") val publishedAt: Long,
                    @Json(name = "attestation") val attestation: String? = null,
                    @Json(name = "tag") val tag: Int,
                )
            }
        }

        /**
         * RelayService sends this answer through subscriptionAcknowledgement, carrying the id of
         * the pushed request.
         */
        sealed class Result : Subscription() {
            /**
             * The client's answer to an irn_subscription: the message was received.
             */
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") override val id: Long,
                @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
                @Json(name = "result") val result: Boolean,
            ) : Result()
        }
    }

    /**
     * irn_unsubscribe needs both the topic and the subscription id that the subscribe answer
     * returned.
     */
    sealed class Unsubscribe : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = generateId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
            @Json(name = "method") val method: String = IRN_UNSUBSCRIBE,
            @Json(name = "params") val params: Params,
        ) : Unsubscribe() {
            @JsonClass(generateAdapter = true)
            data class Params(
                @Json(name = "topic") val topic: Topic,
                @Json(name = "id") val subscriptionId: SubscriptionId,
            )
        }
    }

    sealed class Publish : RelayDTO() {
        /**
         * Publishes an encrypted message on a topic; ttl is in seconds and tag names the kind of
         * message for the relay (e.g. 1100 for a session propose request).
         */
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = generateId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
            @Json(name = "method") val method: String = IRN_PUBLISH,
            @Json(name = "params") val params: Params,
        ) : Publish() {
            /**
             * prompt defaults to null, and Moshi leaves null values out of its output unless
             * serializeNulls is set, so the key is then absent from the JSON.
             */
            @JsonClass(generateAdapter = true)
            data class Params(
                @Json(name = "topic") val topic: Topic,
                @Json(name = "message") val message: String,
                @Json(name = "ttl") val ttl: Long,
                @Json(name = "tag") val tag: Int,
                @Json(name = "prompt") val prompt: Boolean? = null,
            )
        }

        /**
         * Only the error answer is modeled here; a successful publish reply reaches the client as
         * RelayService.Incoming.Result.
         */
        sealed class Result : Publish() {
            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
                @Json(name = "error") val error: Error,
                @Json(name = "id") override val id: Long,
            ) : Result()
        }
    }

    /**
     * Session approval sent through the relay: the proposal response and the settlement request
     * (both already encrypted) together with what was approved.
     */
    sealed class ApproveSession : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") override val id: Long = generateId(),
            @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
            @Json(name = "method") val method: String = WC_APPROVE_SESSION,
            @Json(name = "params") val params: Params,
        ) : ApproveSession() {
            /**
             * The mask rule is the same as for Subscribe.Request; with mask 0, jsonrpc, method and
             * params must all be non-null, or !! throws.
             */
            constructor(id: Long, jsonrpc: String?, method: String?, params: Params?, mask: Int) : this(
                if (mask and 1 != 0) generateId() else id,
                if (mask and 2 != 0) JSONRPC else jsonrpc!!,
                if (mask and 4 != 0) WC_APPROVE_SESSION else method!!,
                params!!,
            )

            /**
             * The approved chains, methods, events and both property maps may be null, but
             * correlationId is required.
             */
            @JsonClass(generateAdapter = true)
            data class Params(
                @Json(name = "pairingTopic") val pairingTopic: Topic,
                @Json(name = "sessionTopic") val sessionTopic: Topic,
                @Json(name = "sessionProposalResponse") val sessionProposalResponse: String,
                @Json(name = "sessionSettlementRequest") val sessionSettlementRequest: String,
                @Json(name = "approvedChains") val approvedChains: List<String>?,
                @Json(name = "approvedMethods") val approvedMethods: List<String>?,
                @Json(name = "approvedEvents") val approvedEvents: List<String>?,
                @Json(name = "sessionProperties") val sessionProperties: Map<String, String>?,
                @Json(name = "scopedProperties") val scopedProperties: Map<String, String>?,
                @Json(name = "correlationId") val correlationId: Long,
            )
        }

        /**
         * The relay answers a session approval with a boolean acknowledgement or with an error.
         */
        sealed class Result : ApproveSession() {
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") override val id: Long,
                @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
                @Json(name = "result") val result: Boolean,
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
                @Json(name = "error") val error: Error,
                @Json(name = "id") override val id: Long,
            ) : Result()
        }
    }

    companion object {
        const val JSONRPC = "2.0"
        const val IRN_SUBSCRIBE = "irn_subscribe"
        const val IRN_BATCH_SUBSCRIBE = "irn_batchSubscribe"
        /**
         * RelayService.decode compares a frame's method with this value to recognize pushed
         * messages before anything else.
         */
        const val IRN_SUBSCRIPTION = "irn_subscription"
        const val IRN_PUBLISH = "irn_publish"
        const val IRN_UNSUBSCRIBE = "irn_unsubscribe"
        const val WC_APPROVE_SESSION = "wc_approveSession"
    }
}
