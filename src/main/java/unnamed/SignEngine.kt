/*
 * Runs the wallet side of the sign protocol: setup starts three coroutines on scope, two that feed
 * peers' requests and responses into handleRequest and handleResponse, and one that calls
 * expireSequences every 30 seconds. Requests are dispatched by their params type, checked against
 * the stored session, answered through respondResult or respondError, and reported to the client
 * as events on eventFlow. Proposals, authenticate requests and sessions are held in the three
 * storages, which the handlers, the use cases and the expiry sweep all share. The use cases
 * receive the engine itself and call back into its publish, subscribe and removeSession helpers.
 * The companion converts namespaces between the protocol's, the clients' and the engine's own
 * record forms.
 */
package unnamed

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.android.internal.common.model.type.JsonRpcClientSync
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.android.utils.toClient
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.exceptions.SignErrors
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.common.validator.SignValidator
import com.valtatix.sign.engine.model.EngineDO
import com.valtatix.sign.engine.use_case.calls.ApproveSessionAuthenticateUseCase
import com.valtatix.sign.engine.use_case.calls.ApproveSessionUseCase
import com.valtatix.sign.engine.use_case.calls.DisconnectSessionUseCase
import com.valtatix.sign.engine.use_case.calls.FormatAuthenticateMessageUseCase
import com.valtatix.sign.engine.use_case.calls.GetPendingSessionRequestByTopicUseCase
import com.valtatix.sign.engine.use_case.calls.PingUseCase
import com.valtatix.sign.engine.use_case.calls.RejectSessionAuthenticateUseCase
import com.valtatix.sign.engine.use_case.calls.RejectSessionUseCase
import com.valtatix.sign.engine.use_case.calls.RespondSessionRequestUseCase
import com.valtatix.sign.engine.use_case.calls.SessionUpdateUseCase
import com.valtatix.sign.storage.AuthenticateRequestStorage
import com.valtatix.sign.storage.ProposalStorageRepository
import com.valtatix.sign.storage.SessionStorageRepository
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The wallet side of the sign protocol. Dapps reach it over pairing topics (session proposals and
 * authenticate requests) and session topics (requests, pings, deletes); it answers through its use
 * cases, keeps the sessions, proposals and pending requests, and tells its client what happened on
 * [engineEvent].
 */
class SignEngine(
    val relayInteractor: RelayJsonRpcInteractorInterface,
    val relayClient: RelayClient2,
    val jsonRpcHistory: JsonRpcHistory,
    val serializer: JsonRpcSerializer,
    val keyManagement: KeyManagementRepository,
    val pairingEngine: PairingEngine,
    val pairingController: PairingControllerInterface,
    val verifyContextStorage: VerifyContextStorageRepository,
    val resolveAttestationId: ResolveAttestationIdUseCase,
    val insertTelemetryEventUseCase: InsertTelemetryEventUseCase,
    val selfAppMetaData: AppMetaData,
    val logger: Logger,
    val scope: CoroutineScope,
    val sessionStorage: SessionStorageRepository = SessionStorageRepository(),
) {
    /**
     * Created by the engine itself rather than passed in, unlike sessionStorage, so only this
     * engine and its use cases see these proposals.
     */
    val proposalStorage = ProposalStorageRepository()
    /**
     * Holds authenticate requests from their arrival until a use case answers them or the expiry
     * sweep drops them.
     */
    val authenticateRequestStorage = AuthenticateRequestStorage()

    /** Everything the engine reports; emit suspends only when 64 events wait for collectors. */
    val eventFlow = MutableSharedFlow<EngineEvent>(extraBufferCapacity = 64)
    /**
     * The read-only view clients collect. With no replay, an event emitted while nobody collects
     * is lost rather than kept for a later collector.
     */
    val engineEvent: SharedFlow<EngineEvent> = eventFlow.asSharedFlow()

    /**
     * Declared after the storages and eventFlow, so those are already set when each use case
     * constructor receives this; fields declared further down, such as jobs, are not yet
     * initialized at that point.
     */
    val approveUseCase = ApproveSessionUseCase(this)
    val rejectUseCase = RejectSessionUseCase(this)
    val disconnectUseCase = DisconnectSessionUseCase(this)
    val respondUseCase = RespondSessionRequestUseCase(this)
    val updateUseCase = SessionUpdateUseCase(this)
    val pingUseCase = PingUseCase(this)
    val approveAuthenticateUseCase = ApproveSessionAuthenticateUseCase(this)
    val rejectAuthenticateUseCase = RejectSessionAuthenticateUseCase(this)
    /**
     * The only use case built without the engine.
     */
    val formatMessageUseCase = FormatAuthenticateMessageUseCase()
    /**
     * Also read by expireSequences, which walks each session's pending requests through it.
     */
    val pendingSessionRequests = GetPendingSessionRequestByTopicUseCase(this)

    /**
     * Replaced only by setup and stop; it holds the two collectors and the sweep loop while
     * listening.
     */
    private var jobs: List<Job> = emptyList()

    /**
     * Starts listening: peers' requests and responses, and the expiry of sessions, proposals and
     * pending requests (the relay's state reaches the wallet through SignProtocol).
     */
    fun setup() {
        // A second setup while any job still runs does nothing, so collectors are never doubled
        // and a request is never handled twice.
        if (jobs.any { it.isActive }) return
        // The three jobs run independently on scope; a failure thrown in one does not stop the
        // others unless scope's own job handling cancels them.
        jobs = listOf(
            scope.launch { relayInteractor.clientSyncJsonRpc.collect { request -> handleRequest(request) } },
            scope.launch { relayInteractor.peerResponse.collect { response -> handleResponse(response) } },
            scope.launch {
                // The loop ends when stop cancels the job: isActive turns false or delay throws
                // CancellationException.
                while (isActive) {
                    // The sweep runs once right away, then once after each pause, so an item can
                    // outlive its expiry by up to about 30 seconds.
                    expireSequences()
                    delay(EXPIRY_CHECK_MILLIS)
                }
            },
        )
    }

    /**
     * Cancels the collectors and the sweep and clears jobs, so a later setup starts fresh.
     */
    fun stop() {
        jobs.forEach { it.cancel() }
        jobs = emptyList()
    }

    /**
     * Suspends only while 64 events wait for slow collectors; with no collector emit returns at
     * once and the event is dropped.
     */
    suspend fun emitEvent(event: EngineEvent) {
        eventFlow.emit(event)
    }

    // ---- requests from peers ----

    private suspend fun handleRequest(request: WCRequest) {
        // Any exception from a handler is caught here, so one bad request is logged and reported
        // as SDKError while the collector keeps running.
        try {
            // Dispatch goes first by the params' type and only falls back to the method name when
            // no type matches; so a pairing ping can arrive either as RpcParams or through the
            // method branch below, and both answer true.
            when (val params = request.params) {
                is SignParams.SessionProposeParams -> onSessionPropose(request, params)
                is SignParams.SessionAuthenticateParams -> onSessionAuthenticate(request, params)
                is SignParams.SessionRequestParams -> onSessionRequest(request, params)
                is SignParams.DeleteParams -> onSessionDelete(request, params)
                is SignParams.EventParams -> onSessionEvent(request, params)
                is RpcParams -> if (request.method == WC_PAIRING_PING) respondResult(request, true) else onPing(request)
                is SignParams.UpdateNamespacesParams ->
                    respondError(request, SignErrors.UNAUTHORIZED_UPDATE_REQUEST, "Unauthorized update request: only the wallet updates a session")
                is SignParams.ExtendParams ->
                    respondError(request, SignErrors.UNAUTHORIZED_EXTEND_REQUEST, "Unauthorized extend request: only the wallet extends a session")
                else -> when (request.method) {
                    // Pairing pings are answered true without looking up any session, unlike
                    // session pings, which onPing checks.
                    WC_PAIRING_PING -> respondResult(request, true)
                    // The reply is handed to the relay before the pairing is deleted and
                    // unsubscribed.
                    WC_PAIRING_DELETE -> {
                        respondResult(request, true)
                        pairingController.deleteAndUnsubscribePairing(request.topic.value)
                    }
                    else -> logger.log("Unhandled request ${request.method} on ${request.topic.value}")
                }
            }
        } catch (e: Exception) {
            // Only exceptions reach this branch; the request is left unanswered.
            logger.error(e)
            emitEvent(SDKError(e))
        }
    }

    /**
     * Stores the proposal and reports it; the wallet's reply comes later through the approve or
     * reject use case, which look the proposal up in proposalStorage.
     */
    private suspend fun onSessionPropose(request: WCRequest, params: SignParams.SessionProposeParams) {
        val metadata = params.proposer.metadata
        // Only the first relay the dapp offered is kept; with none, protocol "irn" and null data
        // are stored.
        val relay = params.relays.firstOrNull()
        // Without a timestamp from the dapp the proposal expires 300 seconds from now (5 minutes,
        // from PROPOSAL_EXPIRY_SECONDS).
        val expiry = params.expiryTimestamp?.let { Expiry(it) } ?: Expiry.inSeconds(PROPOSAL_EXPIRY_SECONDS)
        val record = SessionDetailsRecord(
            requestId = request.id,
            pairingTopic = request.topic.value,
            name = metadata.name,
            description = metadata.description,
            url = metadata.url,
            icons = ArrayList(metadata.icons),
            redirect = metadata.redirect?.native ?: "",
            requiredNamespaces = params.requiredNamespaces.toNamespaceRecords(),
            optionalNamespaces = params.optionalNamespaces.orEmpty().toNamespaceRecords(),
            properties = params.properties,
            proposerPublicKey = params.proposer.publicKey,
            relayProtocol = relay?.protocol ?: "irn",
            relayData = relay?.data,
            scopedProperties = params.scopedProperties,
            proposalRequests = null,
            expiry = expiry,
        )
        // Stored before attestation resolves, so the expiry sweep can drop the proposal even if
        // its event was never emitted.
        proposalStorage.insertProposal(record)
        // The pairing's metadata is replaced with the proposer's, converted to the client form.
        pairingController.updateMetadata(request.topic.value, metadata.toClient())
        // The event is emitted from a coroutine launched on scope when the attestation callback
        // runs, so it can reach collectors after handleRequest has returned.
        resolveAttestationId(request, metadata.url) { context ->
            scope.launch {
                emitEvent(EngineDO.SessionProposalEvent(SessionMappers.toSessionDetails(record), SessionMappers.toValidationRecord(context)))
            }
        }
    }

    /**
     * Stores an authenticate request and reports it once its attestation context is known.
     */
    private suspend fun onSessionAuthenticate(request: WCRequest, params: SignParams.SessionAuthenticateParams) {
        // An expired request is only logged: it is not stored, and no response goes back.
        if (Expiry(params.expiryTimestamp).isExpired()) {
            logger.error("Authenticate request ${request.id} expired")
            return
        }
        // The raw request is stored; expireSequences later reads its expiry back from the params.
        authenticateRequestStorage.insert(request)
        pairingController.updateMetadata(request.topic.value, params.requester.metadata.toClient())
        resolveAttestationId(request, params.requester.metadata.url) { context ->
            scope.launch {
                // The record is built inside the callback, from the request and params captured
                // here.
                val payload = params.authPayload
                val record = SessionAuthRecord(
                    request.id,
                    request.topic.value,
                    RequesterInfo(params.requester.publicKey, params.requester.metadata.toClient()),
                    SessionMappers.toStoredProposal(payload),
                    params.expiryTimestamp,
                )
                emitEvent(EngineDO.SessionAuthenticateEvent(record, SessionMappers.toValidationRecord(context)))
            }
        }
    }

    /**
     * The checks run in a fixed order and the first failure answers with its error and stops; a
     * request on an unapproved chain with an unapproved method gets UNAUTHORIZED_CHAIN, never
     * UNAUTHORIZED_METHOD.
     */
    private suspend fun onSessionRequest(request: WCRequest, params: SignParams.SessionRequestParams) {
        val session = sessionStorage.getSession(request.topic)
        // A session that is stored but not usable is answered exactly like a missing one.
        if (session == null || !sessionStorage.isSessionUsable(request.topic)) {
            respondError(request, SignErrors.NO_SESSION_FOR_TOPIC, "No session for topic: ${request.topic.value}")
            return
        }
        // A request without an expiry passes this check and is never timed out by the sweep
        // either.
        val expiry = params.request.expiryTimestamp
        if (expiry != null && Expiry(expiry).isExpired()) {
            respondError(request, SignErrors.REQUEST_EXPIRED, "Request expired")
            return
        }
        if (!SignValidator.isChainAuthorized(session.sessionNamespaces, params.chainId)) {
            respondError(request, SignErrors.UNAUTHORIZED_CHAIN, "Unauthorized chain: ${params.chainId}")
            return
        }
        // The method is checked against the namespaces for the requested chain only.
        if (!SignValidator.isMethodAuthorized(session.sessionNamespaces, params.chainId, params.request.method)) {
            respondError(request, SignErrors.UNAUTHORIZED_METHOD, "Unauthorized method: ${params.request.method}")
            return
        }
        // The request is only reported here; the wallet answers later through respondUseCase.
        val meta = sessionRequestOf(request.topic.value, request.id, params, session.peerAppMetaData)
        // With no peer metadata, attestation is resolved against an empty URL.
        val metadataUrl = session.peerAppMetaData?.url ?: ""
        resolveAttestationId(request, metadataUrl) { context ->
            scope.launch { emitEvent(SessionRequestEvent(meta, context)) }
        }
    }

    /**
     * The peer ends a session: the engine answers, forgets the session, then reports
     * SessionDeleted with the peer's message.
     */
    private suspend fun onSessionDelete(request: WCRequest, params: SignParams.DeleteParams) {
        if (sessionStorage.getSession(request.topic) == null) {
            respondError(request, SignErrors.NO_SESSION_FOR_TOPIC, "No session for topic: ${request.topic.value}")
            return
        }
        // The answer is handed to the relay before removeSession unsubscribes the topic and
        // removes its keys.
        respondResult(request, true)
        removeSession(request.topic)
        emitEvent(EngineDO.SessionDeleted(request.topic.value, params.message))
    }

    /**
     * Unlike delete and ping, this checks only usability, so an event on a stored but unusable
     * session is refused.
     */
    private suspend fun onSessionEvent(request: WCRequest, params: SignParams.EventParams) {
        if (!sessionStorage.isSessionUsable(request.topic)) {
            respondError(request, SignErrors.NO_SESSION_FOR_TOPIC, "No session for topic: ${request.topic.value}")
            return
        }
        respondResult(request, true)
        emitEvent(EngineDO.SessionEventReceived(request.topic.value, params.event.name, params.event.data, params.chainId))
    }

    /**
     * Not suspending: both replies are handed to the relay without waiting for it.
     */
    private fun onPing(request: WCRequest) {
        if (sessionStorage.getSession(request.topic) == null) {
            respondError(request, SignErrors.NO_SESSION_FOR_TOPIC, "No session for topic: ${request.topic.value}")
        } else {
            respondResult(request, true)
        }
    }

    // ---- responses from peers ----

    private suspend fun handleResponse(response: WCResponse) {
        // Only settle, update and extend responses are acted on; responses to any other method are
        // ignored.
        when (response.method) {
            // A settle answer decides whether the session the wallet proposed becomes live or is
            // dropped.
            SignRpc.WC_SESSION_SETTLE -> when (val answer = response.response) {
                is JsonRpcResponse.JsonRpcResult -> {
                    // The session is acknowledged before it is read back, so the settled event
                    // carries the acknowledged state; if the session is gone by then, nothing is
                    // activated or reported.
                    sessionStorage.acknowledgeSession(response.topic)
                    sessionStorage.getSession(response.topic)?.let { session ->
                        pairingController.activate(session.pairingTopic)
                        emitEvent(EngineDO.SessionSettled(SessionMappers.toSessionSettled(session)))
                    }
                }
                is JsonRpcResponse.JsonRpcError -> {
                    // A refused settle forgets the session completely, keys and subscription
                    // included, before reporting the failure.
                    removeSession(response.topic)
                    emitEvent(EngineDO.SessionSettleFailed(response.topic.value, answer.error.message))
                }
            }
            // A refused update or extend is only logged; successful answers need no action here.
            SignRpc.WC_SESSION_UPDATE, SignRpc.WC_SESSION_EXTEND -> (response.response as? JsonRpcResponse.JsonRpcError)?.let {
                logger.error("Peer refused ${response.method} on ${response.topic.value}: ${it.errorMessage}")
            }
            else -> Unit
        }
    }

    // ---- helpers for the use cases ----

    /** Subscribes a topic on the relay and waits for the relay's answer. */
    suspend fun subscribe(topic: Topic): Unit = suspendCancellableCoroutine { continuation ->
        relayInteractor.subscribe(
            topic,
            onSuccess = { if (continuation.isActive) continuation.resume(Unit) },
            onFailure = { error -> if (continuation.isActive) continuation.resumeWithException(error) },
        )
    }

    /** Publishes a request on a topic and waits until the relay took it. */
    suspend fun publishRequest(topic: Topic, payload: JsonRpcClientSync<*>): Unit = suspendCancellableCoroutine { continuation ->
        relayInteractor.publishJsonRpcRequest(
            topic,
            payload,
            onSuccess = { if (continuation.isActive) continuation.resume(Unit) },
            onFailure = { error -> if (continuation.isActive) continuation.resumeWithException(error) },
        )
    }

    /** Publishes a response on a topic and waits until the relay took it. */
    suspend fun publishResponse(topic: Topic, response: JsonRpcResponse): Unit = suspendCancellableCoroutine { continuation ->
        relayInteractor.publishJsonRpcResponse(
            topic,
            response,
            onSuccess = { if (continuation.isActive) continuation.resume(Unit) },
            onFailure = { error -> if (continuation.isActive) continuation.resumeWithException(error) },
        )
    }

    /**
     * Does not wait for the relay: it returns at once, and a failed publish is only logged, unlike
     * publishResponse, which suspends and throws.
     */
    fun respondResult(request: WCRequest, result: Any) {
        relayInteractor.publishJsonRpcResponse(
            request.topic,
            JsonRpcResponse.JsonRpcResult(request.id, result = result),
            onFailure = { error -> logger.error(error) },
        )
    }

    /**
     * Same fire-and-forget path as respondResult, carrying an error code and message instead of a
     * result.
     */
    fun respondError(request: WCRequest, code: Int, message: String) {
        relayInteractor.publishJsonRpcResponse(
            request.topic,
            JsonRpcResponse.JsonRpcError(request.id, error = JsonRpcResponse.Error(code, message)),
            onFailure = { error -> logger.error(error) },
        )
    }

    /** Forgets a session: its subscription, keys, stored record and pending requests. */
    suspend fun removeSession(topic: Topic) {
        // The stored record goes first, so handlers running meanwhile already see no session for
        // the topic.
        sessionStorage.deleteSession(topic)
        // The unsubscribe is not awaited; a failure is only logged and the removal continues.
        relayInteractor.unsubscribe(topic, onFailure = { error -> logger.error(error) })
        // The pending records must be read before the next line deletes the topic's history, or
        // their ids, which key the verify contexts, would be lost.
        jsonRpcHistory.getPendingRecordsByTopic(topic.value).forEach { verifyContextStorage.delete(it.id) }
        jsonRpcHistory.deleteRecordsByTopic(topic.value)
        // Keys go last, after the topic's subscription and records are gone.
        keyManagement.removeKeys(topic.value)
    }

    /** A dapp request as the engine hands it on. */
    fun sessionRequestOf(topic: String, id: Long, params: SignParams.SessionRequestParams, peer: AppMetaData?): SessionProposalMeta =
        SessionProposalMeta(topic, params.chainId, peer, NamespaceGroup(id, params.request.method, params.request.params), params.request.expiryTimestamp)

    /**
     * Drops what ran out: expired sessions (forgotten and reported as SessionDeleted), proposals (reported as ProposalExpired) and
     * pending dapp requests (answered with "Request expired" and reported as ExpiredRequestEvent).
     */
    suspend fun expireSequences(nowMillis: Long = System.currentTimeMillis()) {
        // A single nowMillis is used for the whole pass, so every item is judged against the same
        // instant. Each expired session goes through removeSession and is then reported as deleted
        // with "Session expired".
        sessionStorage.getAllSessions().filter { it.expiry.isExpired(nowMillis) }.forEach { removeSession(it.topic); emitEvent(EngineDO.SessionDeleted(it.topic.value, "Session expired")) }
        // A proposal whose expiry is null never matches, so it stays until a use case removes it.
        proposalStorage.getSessionProposals().filter { it.expiry?.isExpired(nowMillis) == true }.forEach { proposal ->
            proposalStorage.deleteProposal(proposal.proposerPublicKey)
            verifyContextStorage.delete(proposal.requestId)
            emitEvent(EngineDO.ProposalExpired(proposal.proposerPublicKey, proposal.pairingTopic))
        }
        // Requests whose params are not authenticate params are skipped and left in storage.
        authenticateRequestStorage.getPendingAuthenticateRequests().forEach { request ->
            val params = request.params as? SignParams.SessionAuthenticateParams ?: return@forEach
            // Expired requests are deleted and reported, but no error response is sent to the
            // dapp.
            if (Expiry(params.expiryTimestamp).isExpired(nowMillis)) {
                authenticateRequestStorage.delete(request.id)
                verifyContextStorage.delete(request.id)
                emitEvent(ExpiredRequestEvent(request.topic.value, request.id))
            }
        }
        // The sessions are read again here, after the first step removed the expired ones.
        for (session in sessionStorage.getAllSessions()) {
            for (pending in pendingSessionRequests.getPendingSessionRequests(session.topic)) {
                // A pending request without an expiry is skipped, so it is never answered by the
                // sweep.
                val expiry = pending.expiry ?: continue
                // The error goes straight to the relay on the session topic, because the pending
                // entry gives an id rather than the WCRequest that respondError takes.
                if (Expiry(expiry).isExpired(nowMillis)) {
                    relayInteractor.publishJsonRpcResponse(
                        session.topic,
                        JsonRpcResponse.JsonRpcError(pending.request.id, error = JsonRpcResponse.Error(SignErrors.REQUEST_EXPIRED, "Request expired")),
                        onFailure = { error -> logger.error(error) },
                    )
                    verifyContextStorage.delete(pending.request.id)
                    emitEvent(ExpiredRequestEvent(session.topic.value, pending.request.id))
                }
            }
        }
    }

    /**
     * Method names, expiry lengths and namespace converters shared by the engine and its use
     * cases.
     */
    companion object {
        const val WC_PAIRING_PING = "wc_pairingPing"
        const val WC_PAIRING_DELETE = "wc_pairingDelete"
        /**
         * 604,800 seconds.
         */
        val SESSION_EXPIRY_SECONDS = TimeUnit.DAYS.toSeconds(7)
        val PROPOSAL_EXPIRY_SECONDS = TimeUnit.MINUTES.toSeconds(5)
        /**
         * Pause between sweeps in the setup loop.
         */
        private const val EXPIRY_CHECK_MILLIS = 30_000L

        /** Namespaces as the engine keeps them. */
        @JvmStatic
        fun Map<String, Namespace.Proposal>.toNamespaceRecords(): Map<String, NamespaceRecord> =
            mapValues { (_, namespace) -> NamespaceRecord(namespace.chains, namespace.methods, namespace.events) }

        /**
         * Granted namespaces from any of the forms callers hand in: the sign client's
         * (NamespaceSessionInfo), the wallet kit's (SessionNamespaces2), the protocol's
         * (Namespace.Session) or the engine's own.
         */
        @JvmStatic
        fun toSessionNamespaceRecords(namespaces: Map<String, Any?>): LinkedHashMap<String, NamespaceSessionRecord> {
            // A LinkedHashMap keeps the caller's key order in the result.
            val records = LinkedHashMap<String, NamespaceSessionRecord>()
            for ((key, value) in namespaces) {
                // Each value is matched by its runtime type; the first unsupported one throws
                // IllegalArgumentException and no map is returned, even if other entries
                // converted.
                records[key] = when (value) {
                    is NamespaceSessionRecord -> value
                    is NamespaceSessionInfo -> NamespaceSessionRecord(value.chains, value.accounts, value.methods, value.events)
                    is Namespace.Session -> NamespaceSessionRecord(value.chains, value.accounts, value.methods, value.events)
                    is SessionNamespaces2 -> NamespaceSessionRecord(
                        value.chains as List<String>?,
                        value.accounts as List<String>,
                        value.methods as List<String>,
                        value.events as List<String>,
                    )
                    else -> throw IllegalArgumentException("Unsupported namespace for $key: $value")
                }
            }
            // An empty input gives an empty map.
            return records
        }

        /**
         * The reverse of the Namespace.Session branch above: each record's four lists go back
         * unchanged into a protocol namespace under the same key.
         */
        @JvmStatic
        fun Map<String, NamespaceSessionRecord>.toProtocolNamespaces(): Map<String, Namespace.Session> =
            mapValues { (_, namespace) -> Namespace.Session(namespace.chains, namespace.accounts, namespace.methods, namespace.events) }
    }
}
