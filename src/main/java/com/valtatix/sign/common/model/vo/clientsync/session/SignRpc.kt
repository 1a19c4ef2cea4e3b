/*
 * Models each sign protocol call as a data class of the sealed SignRpc, pairing a method constant
 * from the companion with the params type that call carries, so a when over SignRpc can cover
 * every request. Each default id runs generateId again for every instance built.
 * ApproveSessionUseCase builds a SessionSettle this way and hands it to the relay interactor to be
 * sealed for the session topic.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.valtatix.android.internal.common.model.type.JsonRpcClientSync
import com.valtatix.foundation.util.generateId
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import unnamed.RpcParams

/**
 * The sign protocol's client-to-client JSON-RPC requests. id, jsonrpc and method default to a fresh
 * id, "2.0" and the request's method; the five-argument constructors take the adapters' mask
 * (bit 0 id, bit 1 jsonrpc, bit 2 method: a set bit takes the default).
 */
sealed class SignRpc : JsonRpcClientSync<SignParams> {

    /**
     * ApproveSessionUseCase answers a stored proposal with a plain JsonRpcResult carrying the
     * relay protocol and responderPublicKey, not with another SignRpc.
     */
    @JsonClass(generateAdapter = true)
    data class SessionPropose(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_PROPOSE,
        @Json(name = "params") override val params: SignParams.SessionProposeParams,
    ) : SignRpc() {
        /**
         * Mask example: mask 5 (bits 0 and 2) gives a fresh id and WC_SESSION_PROPOSE but keeps
         * jsonrpc from the argument, which must then be non-null. params is never defaulted, so a
         * null params throws NullPointerException whatever the mask.
         */
        constructor(id: Long, jsonrpc: String?, method: String?, params: SignParams.SessionProposeParams?, mask: Int) :
            this(pickId(id, mask), pickJsonrpc(jsonrpc, mask), pickMethod(method, mask, WC_SESSION_PROPOSE), params!!)
    }

    /**
     * ApproveSessionUseCase relies on the default id and seals this request for the session topic,
     * not the pairing topic.
     */
    @JsonClass(generateAdapter = true)
    data class SessionSettle(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_SETTLE,
        @Json(name = "params") override val params: SignParams.SessionSettleParams,
    ) : SignRpc() {
        /**
         * With mask 7 all three fields are replaced, so only params is read from the arguments.
         */
        constructor(id: Long, jsonrpc: String?, method: String?, params: SignParams.SessionSettleParams?, mask: Int) :
            this(pickId(id, mask), pickJsonrpc(jsonrpc, mask), pickMethod(method, mask, WC_SESSION_SETTLE), params!!)
    }

    /**
     * This class, SessionDelete, SessionEvent, SessionExtend and SessionAuthenticate have only the
     * primary constructor; params is their one property without a default.
     */
    @JsonClass(generateAdapter = true)
    data class SessionRequest(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_REQUEST,
        @Json(name = "params") override val params: SignParams.SessionRequestParams,
    ) : SignRpc()

    /**
     * The params hold a numeric code and a message, a shape that fits SignErrors.USER_DISCONNECTED
     * (6000) with USER_DISCONNECTED_MESSAGE.
     */
    @JsonClass(generateAdapter = true)
    data class SessionDelete(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_DELETE,
        @Json(name = "params") override val params: SignParams.DeleteParams,
    ) : SignRpc()

    /**
     * This is the only request whose params are RpcParams rather than a nested SignParams class.
     */
    @JsonClass(generateAdapter = true)
    data class SessionPing(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_PING,
        @Json(name = "params") override val params: RpcParams,
    ) : SignRpc() {
        /**
         * With mask 0 all three fields come from the arguments, so a null jsonrpc or method throws
         * NullPointerException in pickJsonrpc or pickMethod.
         */
        constructor(id: Long, jsonrpc: String?, method: String?, params: RpcParams?, mask: Int) :
            this(pickId(id, mask), pickJsonrpc(jsonrpc, mask), pickMethod(method, mask, WC_SESSION_PING), params!!)
    }

    @JsonClass(generateAdapter = true)
    data class SessionEvent(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_EVENT,
        @Json(name = "params") override val params: SignParams.EventParams,
    ) : SignRpc()

    /**
     * The map is keyed as SignValidator reads it: either a namespace such as eip155 or a chain id
     * such as eip155:1.
     */
    @JsonClass(generateAdapter = true)
    data class SessionUpdate(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_UPDATE,
        @Json(name = "params") override val params: SignParams.UpdateNamespacesParams,
    ) : SignRpc() {
        constructor(id: Long, jsonrpc: String?, method: String?, params: SignParams.UpdateNamespacesParams?, mask: Int) :
            this(pickId(id, mask), pickJsonrpc(jsonrpc, mask), pickMethod(method, mask, WC_SESSION_UPDATE), params!!)
    }

    @JsonClass(generateAdapter = true)
    data class SessionExtend(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_EXTEND,
        @Json(name = "params") override val params: SignParams.ExtendParams,
    ) : SignRpc()

    /**
     * ApproveSessionAuthenticateUseCase reads these params back from storage, casts them and
     * checks their expiry before answering.
     */
    @JsonClass(generateAdapter = true)
    data class SessionAuthenticate(
        @Json(name = "id") override val id: Long = generateId(),
        @Json(name = "jsonrpc") override val jsonrpc: String = JSONRPC,
        @Json(name = "method") override val method: String = WC_SESSION_AUTHENTICATE,
        @Json(name = "params") override val params: SignParams.SessionAuthenticateParams,
    ) : SignRpc()

    companion object {
        const val JSONRPC = "2.0"
        const val WC_SESSION_PROPOSE = "wc_sessionPropose"
        const val WC_SESSION_SETTLE = "wc_sessionSettle"
        const val WC_SESSION_REQUEST = "wc_sessionRequest"
        const val WC_SESSION_DELETE = "wc_sessionDelete"
        const val WC_SESSION_PING = "wc_sessionPing"
        const val WC_SESSION_EVENT = "wc_sessionEvent"
        const val WC_SESSION_UPDATE = "wc_sessionUpdate"
        const val WC_SESSION_EXTEND = "wc_sessionExtend"
        const val WC_SESSION_AUTHENTICATE = "wc_sessionAuthenticate"

        /**
         * Bit 0: when it is set, the id passed in is ignored. For example, mask 1 with id 42 gives
         * a new id, while mask 0 keeps 42.
         */
        private fun pickId(id: Long, mask: Int): Long = if (mask and 1 != 0) generateId() else id

        /**
         * Bit 1 (value 2): when it is clear, the argument is used as given and a null fails at the
         * !! operator.
         */
        private fun pickJsonrpc(jsonrpc: String?, mask: Int): String = if (mask and 2 != 0) JSONRPC else jsonrpc!!

        /**
         * Bit 2 (value 4): each caller passes its own subclass constant as default, so one helper
         * serves every method.
         */
        private fun pickMethod(method: String?, mask: Int, default: String): String =
            if (mask and 4 != 0) default else method!!
    }
}
