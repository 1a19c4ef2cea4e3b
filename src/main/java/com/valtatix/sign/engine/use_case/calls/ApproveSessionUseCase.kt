/*
 * Accepts a stored session proposal on the wallet side. It checks the proposal, converts and
 * validates the granted namespaces, and derives keys and the session topic. Then, inside one try,
 * it subscribes, builds the proposal response and the settle request, stores the session as
 * unacknowledged, seals both messages and waits for ApproveSessionAction to report back. Any
 * exception in that try removes the session and the new keys and runs the failure telemetry before
 * onFailure. Only a successful publish deletes the proposal and its verify context.
 */
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.crypto.kmr.X25519KeyManagementRepository
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.exceptions.NoProposalForPeerException
import com.valtatix.sign.common.exceptions.RequestExpiredException
import com.valtatix.sign.common.exceptions.SessionSettlementException
import com.valtatix.sign.common.model.vo.clientsync.common.RelayProtocolOptions
import com.valtatix.sign.common.model.vo.clientsync.common.SessionParticipant
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.common.validator.SignValidator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApproveSessionAction
import unnamed.Cancel
import unnamed.SessionApproveFailureJob
import unnamed.SessionApproveHandler
import unnamed.SessionSettleRecord
import unnamed.SignEngine
import unnamed.SignEngine.Companion.toProtocolNamespaces

/**
 * The wallet accepts a proposal: it makes its own key pair, derives the session key with the
 * proposer's public key (the session topic is its hash), subscribes the session topic, and sends in
 * one relay call (wc_approveSession) the proposal response on the pairing topic and the settlement
 * on the session topic. The session counts once the dapp acknowledges the settlement.
 */
class ApproveSessionUseCase(private val engine: SignEngine) : ApproveSessionUseCaseInterface, SessionApproveHandler {
    override val insertTelemetryEventUseCase: InsertTelemetryEventUseCase get() = engine.insertTelemetryEventUseCase
    override val logger: Logger get() = engine.logger

    override suspend fun approve(
        proposerPublicKey: String,
        sessionNamespaces: Map<String, Any?>,
        sessionProperties: Map<String, String>?,
        scopedProperties: Map<String, String>?,
        proposalRequestsResponses: Any?,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        // A missing proposal fails before anything is created.
        val proposal = engine.proposalStorage.getProposalByKey(proposerPublicKey)
            ?: return onFailure(NoProposalForPeerException(proposerPublicKey))
        // A proposal without an expiry never counts as expired here, because null == true is
        // false.
        if (proposal.expiry?.isExpired() == true) {
            engine.proposalStorage.deleteProposal(proposerPublicKey)
            engine.verifyContextStorage.delete(proposal.requestId)
            return onFailure(RequestExpiredException("Session proposal expired"))
        }
        // Only an IllegalArgumentException from the conversion is turned into onFailure. Other
        // exceptions escape the call.
        val namespaces = try {
            SignEngine.toSessionNamespaceRecords(sessionNamespaces)
        } catch (e: IllegalArgumentException) {
            return onFailure(e)
        }
        // Only the required namespaces are checked. Optional ones are stored but not validated
        // against the grant.
        SignValidator.validateSessionNamespace(namespaces, proposal.requiredNamespaces)?.let { return onFailure(it) }

        val keys = engine.keyManagement
        // A fresh key pair is made for each approval. Its public key is sent as responderPublicKey
        // and also serves as the controller key.
        val selfPublicKey = keys.generateAndStoreX25519KeyPair()
        val symmetricKey = keys.generateSymmetricKeyFromKeyAgreement(selfPublicKey, proposerPublicKey)
        val sessionTopic = X25519KeyManagementRepository.topicOf(symmetricKey)
        keys.setKeyAgreement(sessionTopic, selfPublicKey, proposerPublicKey)
        val pairingTopic = Topic(proposal.pairingTopic)
        // The same expiry is sent in the settlement as seconds and stored with the session.
        val expiry = Expiry.inSeconds(SignEngine.SESSION_EXPIRY_SECONDS)
        // tags records which steps succeeded and is handed to the failure telemetry.
        val tags = arrayListOf<String>()

        try {
            engine.subscribe(sessionTopic)
            tags.add("subscribe_session_topic_success")
            // The proposal response is a JSON-RPC result keyed by the proposal's requestId. It
            // gives the dapp the relay protocol and the wallet's public key.
            val response = JsonRpcResponse.JsonRpcResult(
                proposal.requestId,
                result = mapOf(
                    "relay" to mapOf("protocol" to proposal.relayProtocol),
                    "responderPublicKey" to selfPublicKey,
                ),
            )
            val settle = SignRpc.SessionSettle(
                params = SignParams.SessionSettleParams(
                    relay = RelayProtocolOptions(proposal.relayProtocol, proposal.relayData),
                    controller = SessionParticipant(selfPublicKey, engine.selfAppMetaData),
                    namespaces = namespaces.toProtocolNamespaces(),
                    expiry = expiry.seconds,
                    properties = sessionProperties,
                    scopedProperties = scopedProperties,
                ),
            )
            // The session is stored before sending, with isAcknowledged false. The catch below
            // removes it if any later step fails.
            engine.sessionStorage.insertSession(
                SessionSettleRecord(
                    topic = sessionTopic,
                    pairingTopic = proposal.pairingTopic,
                    expiry = expiry,
                    relayProtocol = proposal.relayProtocol,
                    relayData = proposal.relayData,
                    controllerKey = selfPublicKey,
                    selfPublicKey = selfPublicKey,
                    peerPublicKey = proposerPublicKey,
                    selfAppMetaData = engine.selfAppMetaData,
                    peerAppMetaData = proposal.toPeerMetadata(),
                    requiredNamespaces = proposal.requiredNamespaces,
                    optionalNamespaces = proposal.optionalNamespaces,
                    sessionNamespaces = namespaces,
                    properties = sessionProperties,
                    scopedProperties = scopedProperties,
                    isAcknowledged = false,
                ),
            )
            // Both messages are sealed before the relay call, so a sealing error also goes through
            // the cleanup below.
            val proposalResponse = engine.relayInteractor.sealJsonRpcResponse(pairingTopic, response)
            val settlement = engine.relayInteractor.sealJsonRpcRequest(sessionTopic, settle)
            // ApproveSessionAction gets the distinct chains, methods and events of the grant.
            // Chains merge namespace chains with the chains of accounts: chains [eip155:1] plus
            // account eip155:10:0xab give eip155:1 and eip155:10. The callback resumes with null
            // on success or with the error text on failure.
            val error = suspendCancellableCoroutine<String?> { continuation ->
                ApproveSessionAction(
                    pairingTopic,
                    sessionTopic,
                    proposalResponse,
                    settlement,
                    namespaces.flatMap { (key, namespace) -> SignValidator.chainsOf(key, namespace.chains) + namespace.accounts.map(SignValidator::chainOfAccount) }.distinct(),
                    namespaces.values.flatMap { it.methods }.distinct(),
                    namespaces.values.flatMap { it.events }.distinct(),
                    sessionProperties,
                    scopedProperties,
                    proposal.requestId,
                    null,
                    engine.relayClient,
                    object : Cancel<String> {
                        override fun onSuccess() {
                            if (continuation.isActive) continuation.resume(null)
                        }

                        override fun onFailure(error: String) {
                            if (continuation.isActive) continuation.resume(error)
                        }
                    },
                ).invoke()
            }
            // A reported error becomes a SessionSettlementException, so it takes the same cleanup
            // path as a thrown one.
            if (error != null) throw SessionSettlementException(error)
            tags.add("approve_session_publish_success")
            // The proposal and its verify context are removed only after a successful publish, so
            // after a failed approval the proposal is still stored and can be answered again.
            engine.proposalStorage.deleteProposal(proposerPublicKey)
            engine.verifyContextStorage.delete(proposal.requestId)
            onSuccess()
        } catch (e: Exception) {
            // Cleanup also runs on cancellation, since CancellationException is an Exception. The
            // new key pair is removed by its public key.
            engine.removeSession(sessionTopic)
            keys.removeKeys(selfPublicKey)
            // A failing telemetry job is only logged, so the original error still reaches
            // onFailure.
            try {
                SessionApproveFailureJob(this, tags, sessionTopic, 1).invoke()
            } catch (telemetryError: Exception) {
                logger.error(telemetryError)
            }
            onFailure(e)
        }
    }

    /**
     * Builds the peer metadata from the proposal's stored details. An empty redirect string gives
     * no Redirect; otherwise only the native link is set.
     */
    private fun unnamed.SessionDetailsRecord.toPeerMetadata() = com.valtatix.android.internal.common.model.AppMetaData(
        description = description,
        url = url,
        icons = icons,
        name = name,
        redirect = if (redirect.isEmpty()) null else com.valtatix.android.internal.common.model.Redirect(native = redirect),
    )
}
