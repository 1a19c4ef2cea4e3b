/*
 * Holds the payloads of the sign protocol's requests, with one data class per kind of request,
 * each mapped to its JSON names through @Json. SignRpc ties every request to one of these types.
 * The use cases then build or read them: ApproveSessionUseCase fills SessionSettleParams, and
 * ApproveSessionAuthenticateUseCase casts a stored request's params to SessionAuthenticateParams.
 */
package com.valtatix.sign.common.model.vo.clientsync.session.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.android.internal.common.model.type.ClientParams
import com.valtatix.sign.common.model.vo.clientsync.common.RelayProtocolOptions
import com.valtatix.sign.common.model.vo.clientsync.common.Requester
import com.valtatix.sign.common.model.vo.clientsync.common.SessionParticipant
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionEventVO
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionRequestVO
import unnamed.PayloadParams2

/**
 * Params of the sign protocol's client-to-client requests (SignRpc). Open, so that the ping params
 * (RpcParams) can live beside the other protocol types.
 */
abstract class SignParams : ClientParams {

    /**
     * requiredNamespaces and relays must be present. optionalNamespaces and properties may be
     * null, and scopedProperties and expiryTimestamp default to null when omitted.
     */
    data class SessionProposeParams(
        @Json(name = "requiredNamespaces") val requiredNamespaces: Map<String, Namespace.Proposal>,
        @Json(name = "optionalNamespaces") val optionalNamespaces: Map<String, Namespace.Proposal>?,
        @Json(name = "relays") val relays: List<RelayProtocolOptions>,
        @Json(name = "proposer") val proposer: SessionParticipant,
        @Json(name = "sessionProperties") val properties: Map<String, String>?,
        @Json(name = "scopedProperties") val scopedProperties: Map<String, String>? = null,
        @Json(name = "expiryTimestamp") val expiryTimestamp: Long? = null,
    ) : SignParams()

    /**
     * ApproveSessionUseCase sets controller to the wallet's own public key and metadata, and sets
     * expiry from Expiry.seconds.
     */
    data class SessionSettleParams(
        @Json(name = "relay") val relay: RelayProtocolOptions,
        @Json(name = "controller") val controller: SessionParticipant,
        @Json(name = "namespaces") val namespaces: Map<String, Namespace.Session>,
        @Json(name = "expiry") val expiry: Long,
        @Json(name = "sessionProperties") val properties: Map<String, String>? = null,
        @Json(name = "scopedProperties") val scopedProperties: Map<String, String>? = null,
    ) : SignParams()

    /**
     * chainId is kept apart from request.method, so both are needed to check one call against a
     * session's namespaces.
     */
    data class SessionRequestParams(
        @Json(name = "request") val request: SessionRequestVO,
        @Json(name = "chainId") val chainId: String,
    ) : SignParams()

    data class EventParams(
        @Json(name = "event") val event: SessionEventVO,
        @Json(name = "chainId") val chainId: String,
    ) : SignParams()

    data class UpdateNamespacesParams(
        @Json(name = "namespaces") val namespaces: Map<String, Namespace.Session>,
    ) : SignParams()

    /**
     * expiry is in seconds since the epoch.
     */
    data class ExtendParams(
        @Json(name = "expiry") val expiry: Long,
    ) : SignParams()

    /**
     * This is the only params class here marked for a generated adapter, so its JSON goes through
     * SignParams_DeleteParamsJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class DeleteParams(
        @Json(name = "code") val code: Int,
        @Json(name = "message") val message: String,
    ) : SignParams()

    /**
     * When the wallet approves, requester.publicKey drives the key agreement and the response
     * topic. expiryTimestamp is checked before any key is made.
     */
    data class SessionAuthenticateParams(
        @Json(name = "requester") val requester: Requester,
        @Json(name = "authPayload") val authPayload: PayloadParams2,
        @Json(name = "expiryTimestamp") val expiryTimestamp: Long,
    ) : SignParams()
}
