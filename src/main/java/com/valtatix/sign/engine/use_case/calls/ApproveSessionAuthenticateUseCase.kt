/*
 * Turns a stored authenticate request and the wallet's signed cacaos into a live session. The
 * steps run in order: fetch and check the request, build namespaces from the cacaos' issuers and
 * ReCap resources, derive keys and topics, subscribe, store the session, then publish the result
 * and suspend until the relay callback resumes the coroutine. A failure after key setup undoes
 * what was done so far. Success clears the request and the response-topic key, activates the
 * pairing and emits SessionSettled before onSuccess.
 */
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.crypto.kmr.X25519KeyManagementRepository
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.exceptions.RequestExpiredException
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.engine.model.EngineDO
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CacaoRecord
import unnamed.NamespaceSessionRecord
import unnamed.SessionAuthenticateApprovedTask
import unnamed.SessionMappers
import unnamed.SessionSettleRecord
import unnamed.SignEngine
import unnamed.StorageHolder
import unnamed.TopicFailureTelemetry

/**
 * The wallet signs in to a dapp (one-click auth): it answers the authenticate request with the
 * signed cacaos and its public key on the requester's response topic (envelope type 1, since the
 * dapp has no key for it yet), and the session of the signed accounts starts at once on the topic
 * both sides derive from their keys.
 */
class ApproveSessionAuthenticateUseCase(private val engine: SignEngine) : ApproveSessionAuthenticateUseCaseInterface, StorageHolder {
    override val insertTelemetryEventUseCase: InsertTelemetryEventUseCase get() = engine.insertTelemetryEventUseCase
    override val logger: Logger get() = engine.logger
    override val repository: VerifyContextStorageRepository get() = engine.verifyContextStorage

    override suspend fun approveSessionAuthenticate(id: Long, cacaos: List<Any?>, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val request = engine.authenticateRequestStorage.get(id)
            ?: return onFailure(IllegalStateException("No pending authenticate request with id $id"))
        // The cast assumes the stored request is an authenticate request. Any other params type
        // throws ClassCastException.
        val params = request.params as SignParams.SessionAuthenticateParams
        // An expired request is removed from both stores before failing.
        if (Expiry(params.expiryTimestamp).isExpired()) {
            engine.authenticateRequestStorage.delete(id)
            engine.verifyContextStorage.delete(id)
            return onFailure(RequestExpiredException("Authenticate request expired"))
        }
        // Every element must be a CacaoRecord, so a null or any other type throws
        // ClassCastException here. An empty list fails before any key is made.
        val signed = cacaos.map { it as CacaoRecord }
        if (signed.isEmpty()) return onFailure(IllegalArgumentException("No signed cacao"))
        // Example: iss did:pkh:eip155:1:0xab gives account eip155:1:0xab, chain eip155:1 and
        // namespace eip155. distinct merges cacaos signed by the same account.
        val accounts = signed.map { it.payload.iss.removePrefix(DID_PKH) }.distinct()
        val chains = accounts.map { it.substringBeforeLast(':') }.distinct()
        val methods = signed.flatMap { cacao -> recapMethods(cacao.payload.resources) }.distinct()
        val namespaces = LinkedHashMap<String, NamespaceSessionRecord>()
        // Grouping by the part before the first colon puts eip155:1 and eip155:10 under one eip155
        // namespace. Every namespace gets the same method list, and only eip155 gets chainChanged
        // and accountsChanged.
        chains.groupBy { it.substringBefore(':') }.forEach { (namespace, namespaceChains) ->
            namespaces[namespace] = NamespaceSessionRecord(
                namespaceChains,
                accounts.filter { it.substringBefore(':') == namespace },
                methods,
                if (namespace == EIP155) listOf("chainChanged", "accountsChanged") else emptyList(),
            )
        }

        val keys = engine.keyManagement
        val requesterPublicKey = params.requester.publicKey
        val selfPublicKey = keys.generateAndStoreX25519KeyPair()
        val symmetricKey = keys.generateSymmetricKeyFromKeyAgreement(selfPublicKey, requesterPublicKey)
        // The session topic comes from the agreed symmetric key, while the response topic comes
        // from the requester's public key alone.
        val sessionTopic = X25519KeyManagementRepository.topicOf(symmetricKey)
        val responseTopic = X25519KeyManagementRepository.topicOf(requesterPublicKey)
        // The symmetric key is also registered under the response topic. Every exit after this
        // point removes it again.
        keys.setKey(symmetricKey, responseTopic)
        keys.setKeyAgreement(sessionTopic, selfPublicKey, requesterPublicKey)
        val tags = arrayListOf<String>()

        // isAcknowledged is true because no settlement request is sent and acknowledged here,
        // unlike in ApproveSessionUseCase. requiredNamespaces is empty because there is no
        // proposal to copy it from.
        val session = SessionSettleRecord(
            topic = sessionTopic,
            pairingTopic = request.topic.value,
            expiry = Expiry.inSeconds(SignEngine.SESSION_EXPIRY_SECONDS),
            relayProtocol = "irn",
            relayData = null,
            controllerKey = selfPublicKey,
            selfPublicKey = selfPublicKey,
            peerPublicKey = requesterPublicKey,
            selfAppMetaData = engine.selfAppMetaData,
            peerAppMetaData = params.requester.metadata,
            requiredNamespaces = emptyMap(),
            optionalNamespaces = null,
            sessionNamespaces = namespaces,
            properties = null,
            scopedProperties = null,
            isAcknowledged = true,
        )
        try {
            // Subscribing comes first, so a failure here leaves nothing stored and only the
            // response-topic key needs removing.
            engine.subscribe(sessionTopic)
        } catch (e: Exception) {
            TopicFailureTelemetry(this, tags, sessionTopic).reportSubscribeFailureScoped()
            keys.removeKeys(responseTopic.value)
            return onFailure(e)
        }
        engine.sessionStorage.insertSession(session)
        // responder carries selfPublicKey, the other half of the key agreement that produced the
        // session topic.
        val result = mapOf(
            "cacaos" to signed.map { it.toJson() },
            "responder" to mapOf("publicKey" to selfPublicKey, "metadata" to engine.selfAppMetaData.toJson()),
        )
        try {
            // The coroutine waits for one relay callback. The isActive checks stop a second
            // callback, or one arriving after cancellation, from resuming it again.
            suspendCancellableCoroutine<Unit> { continuation ->
                engine.relayInteractor.publishJsonRpcResponseWithSenderKey(
                    responseTopic,
                    JsonRpcResponse.JsonRpcResult(id, result = result),
                    selfPublicKey,
                    onSuccess = SessionAuthenticateApprovedTask(tags, { if (continuation.isActive) continuation.resume(Unit) }, this, sessionTopic, id),
                    onFailure = { error -> if (continuation.isActive) continuation.resumeWithException(error) },
                )
            }
        } catch (e: Exception) {
            // This path also runs on cancellation of the wait, since CancellationException is an
            // Exception. It removes the stored session and the response-topic key.
            TopicFailureTelemetry(this, tags, sessionTopic).reportApproveFailureScoped()
            engine.removeSession(sessionTopic)
            keys.removeKeys(responseTopic.value)
            return onFailure(e)
        }
        engine.authenticateRequestStorage.delete(id)
        keys.removeKeys(responseTopic.value)
        engine.pairingController.activate(request.topic.value)
        engine.emitEvent(EngineDO.SessionSettled(SessionMappers.toSessionSettled(session)))
        onSuccess()
    }

    /**
     * Serializes a cacao into header h, payload p and signature s. Null payload and signature
     * fields are dropped, so they are absent from the map rather than null.
     */
    private fun CacaoRecord.toJson(): Map<String, Any?> = mapOf(
        "h" to mapOf("t" to header.type),
        "p" to linkedMapOf(
            "iss" to payload.iss,
            "domain" to payload.domain,
            "aud" to payload.aud,
            "version" to payload.version,
            "nonce" to payload.nonce,
            "iat" to payload.iat,
            "nbf" to payload.nbf,
            "exp" to payload.exp,
            "statement" to payload.statement,
            "requestId" to payload.requestId,
            "resources" to payload.resources,
        ).filterValues { it != null },
        "s" to linkedMapOf("t" to signature.t, "s" to signature.s, "m" to signature.m).filterValues { it != null },
    )

    private fun com.valtatix.android.internal.common.model.AppMetaData.toJson(): Map<String, Any?> = linkedMapOf(
        "name" to name,
        "description" to description,
        "url" to url,
        "icons" to icons,
        "redirect" to redirect?.let { linkedMapOf("native" to it.native, "universal" to it.universal).filterValues { value -> value != null } },
    ).filterValues { it != null }

    companion object {
        private const val DID_PKH = "did:pkh:"
        private const val EIP155 = "eip155"

        /** The chain methods a cacao's ReCap grants ("request/personal_sign" gives personal_sign). */
        fun recapMethods(resources: List<String>?): List<String> =
            resources.orEmpty().filter { it.startsWith("urn:recap:") }.flatMap { recap ->
                FormatAuthenticateMessageUseCase.decodeRecap(recap).orEmpty().values.flatten()
                    .filter { it.startsWith("request/") }
                    .map { it.removePrefix("request/") }
            }.distinct()
    }
}
