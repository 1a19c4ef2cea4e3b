/*
 * Exposes the wallet side of the sign client over a SignEngine that initialize must supply before
 * anything else works. Actions such as approve, reject, respond, update and disconnect are
 * launched on callScope and report through their own onSuccess and onError callbacks, with
 * failures wrapped as Sign.Model.Error. Queries instead block the calling thread with runBlocking
 * until the engine answers. setWalletDelegate starts two collectors on callScope, one turning
 * engine events into delegate calls and one passing on relay connection state, and replaces any
 * earlier pair.
 */
package com.valtatix.sign.client

import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.relay.RelayClient
import com.valtatix.android.internal.common.model.type.EngineEvent
import com.valtatix.android.internal.common.scope
import com.valtatix.sign.engine.model.EngineDO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ApproveSessionAuthenticate
import unnamed.ConnectionStateCollector
import unnamed.ExpiredRequestEvent
import unnamed.PairingSession
import unnamed.RejectAuthenticate
import unnamed.SessionAuthRecord
import unnamed.SessionListMapper
import unnamed.SessionMappers
import unnamed.SessionProposal
import unnamed.SessionProposalRecord
import unnamed.SessionQueryCoroutine
import unnamed.SessionRequestEvent
import unnamed.SessionResponse
import unnamed.SignEngine

/**
 * The sign client over its engine: each call runs on the SDK scope and reports to its callbacks;
 * the engine's events reach the wallet delegate.
 */
class SignProtocol(private val callScope: CoroutineScope = scope) {
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException,
     * which is why every entry point checks isInitialized first.
     */
    lateinit var signEngine: SignEngine
        private set

    val isInitialized: Boolean get() = this::signEngine.isInitialized

    /**
     * Collector of engine events for the current delegate, kept so that a later delegate can
     * cancel it.
     */
    private var delegateJob: Job? = null

    /**
     * Whether the relay was last reported as connected, for [ConnectionStateCollector]: null until
     * its first report, which is always passed on (whatever the state).
     */
    @JvmField
    var atomicBoolean: AtomicBoolean? = null

    /**
     * Collector of relay connection state for the current delegate, cancelled and replaced
     * together with delegateJob.
     */
    private var connectionJob: Job? = null

    fun initialize(engine: SignEngine) {
        signEngine = engine
        // setup runs after the assignment, so isInitialized already reads true while it runs.
        engine.setup()
    }

    /** The delegate hears every engine event from now on; a new delegate replaces the old one. */
    @Synchronized
    fun setWalletDelegate(delegate: SignInterface.WalletDelegate) {
        // Throws IllegalStateException before any job is touched when no engine is set.
        checkInitialized()
        // Cancelling the old collector first means events never go to both the old and the new
        // delegate.
        delegateJob?.cancel()
        delegateJob = callScope.launch(start = CoroutineStart.UNDISPATCHED) { signEngine.engineEvent.collect { event -> deliver(delegate, event) } }
        // The relay socket's state reaches the delegate through the first commit's collector: a
        // close or failure once per connected period, a connection on each reconnect.
        // The collection starts at once (undispatched), so its first report is the socket's state
        // when the delegate is set.
        connectionJob?.cancel()
        // When the engine's relay client is not a RelayClient the method ends here: engine events
        // still reach the delegate, but no connection state does.
        val relay = signEngine.relayClient as? RelayClient ?: return
        val onStateChanged: (Sign.Model.ConnectionState) -> Unit = { state -> delegate.onConnectionStateChange(state) }
        @Suppress("UNCHECKED_CAST")
        val collector = ConnectionStateCollector(this, onStateChanged, null) as suspend (Any?) -> Unit
        connectionJob = callScope.launch(start = CoroutineStart.UNDISPATCHED) { relay.wssConnectionState.onEach(collector).collect() }
    }

    /**
     * Maps each engine event to one delegate callback and drops events of any other type;
     * authenticate events reach the delegate only when its onSessionAuthenticate is non-null.
     */
    private fun deliver(delegate: SignInterface.WalletDelegate, event: EngineEvent) {
        when (event) {
            is EngineDO.SessionProposalEvent -> delegate.onSessionProposal(event.proposal, event.context)
            is SessionRequestEvent ->
                delegate.onSessionRequest(SessionMappers.toSessionProposalMeta(event.request), SessionMappers.toValidationRecord(event.context))
            is EngineDO.SessionAuthenticateEvent -> delegate.onSessionAuthenticate?.invoke(event.request, event.context)
            is EngineDO.SessionSettled -> delegate.onSessionSettled(event.session)
            is EngineDO.SessionSettleFailed -> delegate.onSessionDelete(event.topic, event.message)
            is EngineDO.SessionDeleted -> delegate.onSessionDelete(event.topic, event.reason)
            is EngineDO.SessionUpdated -> delegate.onSessionUpdated(event.session)
            is EngineDO.ProposalExpired -> delegate.onRequestExpired(event.pairingTopic, 0L)
            is ExpiredRequestEvent -> delegate.onRequestExpired(event.topic, event.requestId)
            is SDKError -> delegate.onError(Sign.Model.Error(event.exception))
            else -> Unit
        }
    }

    /**
     * Returns once the work is launched; the outcome comes later through onSuccess with the same
     * params, or through onError with the engine's error wrapped.
     */
    fun approveSession(approve: Sign.Params.Approve, onSuccess: (Sign.Params.Approve) -> Unit = {}, onError: (Sign.Model.Error) -> Unit = {}) =
        call(onError) {
            signEngine.approveUseCase.approve(
                approve.proposerPublicKey, approve.namespaces, approve.properties, approve.scopedProperties, null,
                { onSuccess(approve) }, { error -> onError(Sign.Model.Error(error)) },
            )
        }

    fun rejectSession(reject: Sign.Params.Reject, onSuccess: (Sign.Params.Reject) -> Unit = {}, onError: (Sign.Model.Error) -> Unit = {}) =
        call(onError) {
            signEngine.rejectUseCase.reject(reject.proposerPublicKey, reject.reason, { onSuccess(reject) }, { error -> onError(Sign.Model.Error(error)) })
        }

    fun approveAuthenticate(approve: ApproveSessionAuthenticate, onSuccess: (ApproveSessionAuthenticate) -> Unit = {}, onError: (Sign.Model.Error) -> Unit = {}) =
        call(onError) {
            signEngine.approveAuthenticateUseCase.approveSessionAuthenticate(
                approve.id, approve.auths, { onSuccess(approve) }, { error -> onError(Sign.Model.Error(error)) },
            )
        }

    /** The dapp gets the first commit's fixed reason (see [RejectAuthenticate.toString]). */
    fun rejectAuthenticate(reject: RejectAuthenticate, onSuccess: (RejectAuthenticate) -> Unit = {}, onError: (Sign.Model.Error) -> Unit = {}) =
        call(onError) {
            signEngine.rejectAuthenticateUseCase.rejectSessionAuthenticate(reject.sessionId, "Reject Session Authentication", { onSuccess(reject) }, { error -> onError(Sign.Model.Error(error)) })
        }

    fun respond(response: SessionResponse, onSuccess: (SessionResponse) -> Unit = {}, onError: (Sign.Model.Error) -> Unit = {}) =
        call(onError) {
            // The response's JSON-RPC payload is converted by SessionMappers before the engine
            // sends it on the session topic.
            signEngine.respondUseCase.respondSessionRequest(
                response.sessionTopic, SessionMappers.toJsonRpcResponse(response.jsonRpcResponse),
                { onSuccess(response) }, { error -> onError(Sign.Model.Error(error)) },
            )
        }

    fun update(update: Sign.Params.Update, onSuccess: (Sign.Params.Update) -> Unit = {}, onError: (Sign.Model.Error) -> Unit = {}) =
        call(onError) {
            signEngine.updateUseCase.sessionUpdate(update.sessionTopic, update.namespaces, { onSuccess(update) }, { error -> onError(Sign.Model.Error(error)) })
        }

    fun disconnect(disconnect: Sign.Params.Disconnect, onSuccess: (Sign.Params.Disconnect) -> Unit = {}, onError: (Sign.Model.Error) -> Unit = {}) =
        call(onError) {
            signEngine.disconnectUseCase.disconnect(disconnect.sessionTopic, { onSuccess(disconnect) }, { error -> onError(Sign.Model.Error(error)) })
        }

    /** The SIWE text to sign, or null when the payload or issuer is not valid. */
    fun formatAuthMessage(format: Sign.Params.FormatMessage): String? {
        // Unlike the launched calls, this throws when not initialized instead of reporting to a
        // callback.
        checkInitialized()
        return try {
            signEngine.formatMessageUseCase.formatMessage(format.payloadParams, format.iss)
        } catch (e: Exception) {
            signEngine.logger.error(e)
            null
        }
    }

    /**
     * Each query below goes through query on the caller's thread and casts the helper's result to
     * the declared list or item type.
     */
    @Suppress("UNCHECKED_CAST")
    fun getListOfActiveSessions(): List<PairingSession> = query { SessionListMapper(this, 0).invoke(it) as List<PairingSession> }

    fun getActiveSessionByTopic(topic: String): PairingSession? = query { SessionQueryCoroutine(this, topic, 0).invoke() as PairingSession? }

    @Suppress("UNCHECKED_CAST")
    fun getPendingSessionRequests(topic: String): List<SessionProposalRecord> =
        query { SessionQueryCoroutine(this, topic, 1).invoke() as List<SessionProposalRecord> }

    @Suppress("UNCHECKED_CAST")
    fun getPendingAuthenticateRequests(): List<SessionAuthRecord> = query { SessionListMapper(this, 2).invoke(it) as List<SessionAuthRecord> }

    @Suppress("UNCHECKED_CAST")
    fun getSessionProposals(): List<SessionProposal> = query { SessionListMapper(this, 3).invoke(it) as List<SessionProposal> }

    /**
     * Blocks the calling thread until block returns and gives back its result; exceptions from
     * block reach the caller.
     */
    private fun <T> query(block: suspend (CoroutineScope) -> T): T {
        checkInitialized()
        return runBlocking { block(this) }
    }

    /**
     * A missing engine is reported through onError at once, on the caller's thread, instead of
     * being thrown.
     */
    private fun call(onError: (Sign.Model.Error) -> Unit, block: suspend () -> Unit) {
        if (!isInitialized) {
            onError(Sign.Model.Error(IllegalStateException("SignClient needs to be initialized first")))
            return
        }
        callScope.launch {
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(Sign.Model.Error(e))
            }
        }
    }

    private fun checkInitialized() {
        check(isInitialized) { "SignClient needs to be initialized first" }
    }

    companion object {
        /**
         * One shared client on the default SDK scope, created on first access; lazy's default mode
         * makes that creation synchronized.
         */
        @JvmStatic
        val instance: SignProtocol by lazy { SignProtocol() }
    }
}

