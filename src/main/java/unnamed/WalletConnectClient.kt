package unnamed

import com.valtatix.android.internal.common.JsonRawValue
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Redirect
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignInterface
import com.valtatix.sign.client.SignSdk
import com.valtatix.sign.common.exceptions.SignErrors
import com.valtatix.sign.storage.MemorySignStore
import com.valtatix.sign.storage.SignStore
import java.net.URI
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import uniffi.gemstone.BrireRiaConnectAuthAccount
import uniffi.gemstone.BrireRiaConnectOutcome
import uniffi.gemstone.BrireRiaConnectRejectionReason
import uniffi.gemstone.BrireRiaConnectServiceInterface
import uniffi.gemstone.BrireRiaConnectSessionRequest
import uniffi.gemstone.GemConnectionsView
import uniffi.gemstone.GemSessionApproval
import uniffi.gemstone.GemSessionProposal
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletConnectConfig
import uniffi.gemstone.WalletConnection
import uniffi.gemstone.WalletConnectionSession
import uniffi.gemstone.WalletConnectionVerificationStatus

/**
 * The app's WalletConnect client: the sign SDK on the relay (address from the `wc.relay.url` setting,
 * else WalletConnect's relay for the project id), with the native connect service deciding what the
 * wallet grants and answers, and the connections kept in the app database. What dapps send reaches
 * the app as [PendingProposal], [RequestRejector] and [SessionAuthRequest] events on the
 * repository; [WalletConnectEvent]s report sessions that ended, [ExpiredRequest]s requests that
 * ran out. Keys, pairings and sessions are kept in [store] (the app gives encrypted preferences),
 * so sessions outlive the process.
 */
class WalletConnectClient(
    @JvmField val repository: WalletConnectRepository,
    private val config: () -> WalletConnectConfig,
    @JvmField val scope: CoroutineScope,
    private val relayUrl: (() -> String)? = null,
    private val logger: Logger = WalletConnectLogger(),
    private val store: SignStore = MemorySignStore(),
) {
    /** The client's key for the relay's auth JWT. */
    private val clientIdJwt = ClientIdJwtRepository()

    private val connectService: BrireRiaConnectServiceInterface get() = repository.connectService

    val sdk: SignSdk by lazy {
        val wallet = config()
        SignSdk(relayUrl ?: { defaultRelayUrl(config().projectId, clientIdJwt) }, AppMetaData(wallet.appDescription, wallet.appUrl, wallet.appIcons, wallet.appName, Redirect()), logger, scope, store = store)
    }

    private val available = MutableStateFlow(false)

    /** Whether the relay can be reached. */
    val isAvailable: StateFlow<Boolean> = available

    private val delegate = object : SignInterface.WalletDelegate {
        override fun onSessionProposal(sessionProposal: SessionProposal, verifyContext: VerifiedResult) {
            scope.launch {
                val fresh = try {
                    connectService.shouldProcessProposal(sessionProposal.proposerPublicKey)
                } catch (e: Exception) {
                    logger.error(e)
                    true
                }
                if (fresh) repository.emit(PendingProposal(sessionProposal, verifyContext))
            }
        }

        override fun onSessionRequest(sessionRequest: SessionProposalRecord, verifyContext: VerifiedResult) {
            repository.emit(RequestRejector(sessionRequest.topic, sessionRequest.request, sessionRequest.chainId, sessionRequest.peerMetaData, verifyContext))
        }

        override val onSessionAuthenticate: (Any, Any) -> Unit = { request, context ->
            repository.emit(SessionAuthRequest(request as SessionAuthRecord, context as VerifiedResult))
        }

        override fun onSessionDelete(topic: String, reason: String) {
            scope.launch {
                try {
                    connectService.deleteSession(topic)
                } catch (e: Exception) {
                    logger.error(e)
                }
                repository.emit(WalletConnectEvent.SessionDeleted(topic, reason))
            }
        }

        override fun onSessionUpdated(session: PairingSession) = Unit

        override fun onRequestExpired(topic: String, id: Long) {
            repository.emit(ExpiredRequest(topic, id))
        }

        override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
            available.value = state.isAvailable
        }

        override fun onError(error: Sign.Model.Error) {
            logger.error(error.throwable)
        }
    }

    /** Connects to the relay and starts hearing dapps. */
    fun start() {
        sdk.start()
        sdk.protocol.setWalletDelegate(delegate)
    }

    fun stop() {
        sdk.stop()
    }

    /** Pairs with a dapp from its wc: uri (scanned or pasted); its proposal then arrives as an event. */
    suspend fun pair(uri: String) = suspendCancellableCoroutine<Unit> { continuation ->
        sdk.pair(uri.trim(), { if (continuation.isActive) continuation.resume(Unit) }, { error -> if (continuation.isActive) continuation.resumeWithException(error) })
    }

    // ---- session proposals ----

    /** What the wallet service makes of a proposal: the wallets that can answer it and the origin check. */
    suspend fun prepareProposal(pending: PendingProposal): GemSessionProposal {
        val proposal = pending.proposal
        return connectService.prepareSessionProposal(
            chainsOf(proposal.requiredNamespaces),
            chainsOf(proposal.optionalNamespaces),
            connectService.applicationMetadata(proposal.name, proposal.description, proposal.url, proposal.icons.map { it.toString() }),
            pending.verifyContext.origin.ifEmpty { null },
            verificationOf(pending.verifyContext),
        )
    }

    /**
     * Grants the proposal with the accounts of [wallet] on the requested chains; once the session is
     * settled it is stored as a connection of that wallet.
     */
    suspend fun approve(pending: PendingProposal, wallet: Wallet): WalletConnectionSession {
        val proposal = pending.proposal
        val approval = connectService.sessionApproval(wallet)
        val requested = (chainsOf(proposal.requiredNamespaces) + chainsOf(proposal.optionalNamespaces)).toSet()
        val namespaces = namespacesOf(approval, requested)
        val accounts = namespaces.values.flatMap { it.accounts }
        sdk.protocol.call { ok, error -> approveSession(Sign.Params.Approve(proposal.proposerPublicKey, namespaces, proposal.properties?.mapKeys { it.key.toString() }?.mapValues { it.value.toString() }), { ok() }, error) }
        val session = sdk.engine.sessionStorage.getAllSessions().first { it.peerPublicKey == proposal.proposerPublicKey }
        val metadata = connectService.applicationMetadata(proposal.name, proposal.description, proposal.url, proposal.icons.map { it.toString() })
        val connection = connectService.session(session.topic.value, accounts, session.expiry.seconds, metadata)
        connectService.addConnection(WalletConnection(connection, wallet))
        return connection
    }

    /** Refuses the proposal with the wallet service's code and message for [reason]. */
    suspend fun reject(pending: PendingProposal, reason: BrireRiaConnectRejectionReason = BrireRiaConnectRejectionReason.USER_REJECTED) {
        val rejection = connectService.sessionRejection(reason)
        sdk.protocol.call { ok, error -> rejectSession(Sign.Params.Reject(pending.proposal.proposerPublicKey, rejection.message), { ok() }, error) }
    }

    // ---- connections ----

    /** The stored connections with their wallets; sessions whose wallet is gone are left out. */
    suspend fun connections(): List<WalletConnection> =
        repository.connections.getSessions().mapNotNull { repository.connections.getConnection(it.sessionId) }

    suspend fun connectionsView(): GemConnectionsView = connectService.connectionsView(connections())

    /** Ends a session: the dapp is told when the relay can be reached, and the connection is removed. */
    suspend fun disconnect(sessionId: String) {
        try {
            sdk.protocol.call { ok, error -> disconnect(Sign.Params.Disconnect(sessionId), { ok() }, error) }
        } finally {
            connectService.deleteSession(sessionId)
        }
    }

    // ---- dapp requests ----

    /** The wallet service's answer to a dapp call; it asks the user through the signer when needed. */
    suspend fun dispatch(session: WalletConnectSession, method: String, params: String): BrireRiaConnectOutcome =
        connectService.requestOutcome(
            BrireRiaConnectSessionRequest(
                session.topic,
                session.requestId.toString(),
                method,
                params,
                session.chainId,
                session.origin,
                session.validation,
                session.expiry?.toULong(),
            ),
        )

    suspend fun sessionOf(request: RequestRejector) = WalletConnectSession(
        request.topic,
        request.id,
        request.chainId,
        request.verifyContext.origin.ifEmpty { null },
        verificationOf(request.verifyContext),
        expiryOf(request),
    )

    /** The request's expiry (seconds) as the SDK keeps it with the pending request; null without one. */
    private suspend fun expiryOf(request: RequestRejector): Long? = try {
        sdk.engine.pendingSessionRequests.getPendingSessionRequests(com.valtatix.foundation.common.model.Topic(request.topic))
            .firstOrNull { it.request.id == request.id }?.expiry
    } catch (e: Exception) {
        logger.error(e)
        null
    }

    /** Sends the answer to a dapp request. */
    suspend fun respond(request: RequestRejector, body: ResponseBody) {
        val response = when (body) {
            is ResponseBody.Result -> com.valtatix.android.internal.common.JsonRpcResponse.JsonRpcResult(request.id, result = JsonRawValue(body.json))
            is JsonRpcError -> com.valtatix.android.internal.common.JsonRpcResponse.JsonRpcError(
                request.id,
                error = com.valtatix.android.internal.common.JsonRpcResponse.Error(body.code, body.message),
            )
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            scope.launch {
                sdk.engine.respondUseCase.respondSessionRequest(
                    request.topic,
                    response,
                    { if (continuation.isActive) continuation.resume(Unit) },
                    { error -> if (continuation.isActive) continuation.resumeWithException(error) },
                )
            }
        }
    }

    /** Refuses a dapp request as the user did ("User rejected", 5000). */
    suspend fun reject(request: RequestRejector) {
        respond(request, JsonRpcError(SignErrors.USER_REJECTED, "User rejected"))
    }

    /**
     * Adds an account (CAIP-10) to a session, e.g. when the dapp switches to another chain of the
     * wallet; then [onAdded] runs, also when no session has this topic (the request then fails on
     * its own).
     */
    suspend fun addSessionNamespace(topic: String, account: String, onAdded: () -> Unit) {
        if (sdk.protocol.getActiveSessionByTopic(topic) != null) addSessionNamespace(topic, account)
        onAdded()
    }

    suspend fun addSessionNamespace(topic: String, account: String) {
        val session = sdk.protocol.getActiveSessionByTopic(topic) ?: throw IllegalStateException("No session for topic: $topic")
        val chain = account.substringBeforeLast(':')
        val namespace = chain.substringBefore(':')
        val namespaces = LinkedHashMap(session.namespaces as Map<String, NamespaceSessionInfo>)
        val current = namespaces[namespace]
        namespaces[namespace] = if (current == null) {
            NamespaceSessionInfo(listOf(chain), listOf(account), emptyList(), emptyList())
        } else {
            NamespaceSessionInfo(((current.chains ?: emptyList()) + chain).distinct(), (current.accounts + account).distinct(), current.methods, current.events)
        }
        sdk.protocol.call { ok, error -> update(Sign.Params.Update(topic, namespaces), { ok() }, error) }
        val stored = repository.connections.getConnection(topic)
        if (stored != null) {
            val updated = connectService.session(topic, namespaces.values.flatMap { it.accounts }, session.expiry, stored.session.metadata)
            connectService.updateSessions(listOf(updated.copy(id = stored.session.id, createdAt = stored.session.createdAt)))
        }
    }

    // ---- sign-in ----

    suspend fun prepareAuthentication(auth: SessionAuthRequest): GemSessionProposal {
        val request = auth.request
        val peer = request.participant.metadata
        return connectService.prepareAuthentication(
            request.payloadParams.chains as List<String>,
            request.payloadParams.domain,
            connectService.applicationMetadata(peer?.name ?: "", peer?.description ?: "", peer?.url ?: "", peer?.icons ?: emptyList()),
            auth.verifyContext.origin.ifEmpty { null },
            verificationOf(auth.verifyContext),
        )
    }

    fun authenticationAccounts(auth: SessionAuthRequest, wallet: Wallet): List<BrireRiaConnectAuthAccount> =
        connectService.authenticationAccounts(auth.request.payloadParams.chains as List<String>, wallet)

    /** The text the account with this did:pkh issuer signs. */
    fun authenticationMessage(auth: SessionAuthRequest, issuer: String): String =
        sdk.protocol.formatAuthMessage(Sign.Params.FormatMessage(auth.request.payloadParams, issuer))
            ?: throw IllegalArgumentException("Cannot sign in as $issuer")

    /** Answers the sign-in with one cacao per signed account; the session of those accounts starts. */
    suspend fun approveAuthentication(auth: SessionAuthRequest, wallet: Wallet, signed: List<Pair<BrireRiaConnectAuthAccount, String>>) {
        val payload = auth.request.payloadParams
        val cacaos = signed.map { (account, signature) ->
            CacaoRecord(
                CacaoHeaderRecord("caip122"),
                CacaoPayloadRecord(
                    account.issuer, payload.domain, payload.aud, "1", payload.nonce, payload.iat, payload.nbf, payload.exp,
                    payload.statement, payload.requestId, payload.resources as List<String>?,
                ),
                Sign.Model.Cacao.Signature("eip191", signature),
            )
        }
        sdk.protocol.call { ok, error -> approveAuthenticate(ApproveSessionAuthenticate(auth.id, ArrayList(cacaos)), { ok() }, error) }
        val session = sdk.engine.sessionStorage.getAllSessions().first { it.peerPublicKey == auth.request.participant.publicKey }
        val peer = auth.request.participant.metadata
        val metadata = connectService.applicationMetadata(peer?.name ?: "", peer?.description ?: "", peer?.url ?: "", peer?.icons ?: emptyList())
        val connection = connectService.session(session.topic.value, signed.map { (account, _) -> account.issuer.removePrefix("did:pkh:") }, session.expiry.seconds, metadata)
        connectService.addConnection(WalletConnection(connection, wallet))
    }

    suspend fun rejectAuthentication(auth: SessionAuthRequest) {
        sdk.protocol.call { ok, error -> rejectAuthenticate(RejectAuthenticate(auth.id), { ok() }, error) }
    }

    /** Runs a sign client call and waits for its callbacks. */
    private suspend fun com.valtatix.sign.client.SignProtocol.call(block: com.valtatix.sign.client.SignProtocol.(() -> Unit, (Sign.Model.Error) -> Unit) -> Unit) =
        suspendCancellableCoroutine<Unit> { continuation ->
            block({ if (continuation.isActive) continuation.resume(Unit) }, { error -> if (continuation.isActive) continuation.resumeWithException(error.throwable) })
        }

    companion object {
        const val RELAY_URL_PROPERTY = "wc.relay.url"
        private const val RELAY_URL = "wss://relay.walletconnect.org"

        /**
         * The relay address: the `wc.relay.url` setting, else WalletConnect's relay for the project,
         * with a fresh auth JWT of the client's key (the relay checks it at each connection).
         */
        @JvmStatic
        fun defaultRelayUrl(projectId: String, clientIdJwt: ClientIdJwtRepository): String =
            System.getProperty(RELAY_URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: "$RELAY_URL?auth=${clientIdJwt.generateJWT(RELAY_URL)}&projectId=$projectId"

        /** The CAIP-2 chains a set of namespaces names (chains, or keys that are chain ids). */
        @JvmStatic
        fun chainsOf(namespaces: Map<*, *>?): List<String> =
            namespaces.orEmpty().flatMap { (key, value) ->
                val chains = (value as? ProposalNamespace)?.chains
                chains ?: listOf(key.toString()).filter { it.contains(':') }
            }.distinct()

        /** The verify outcome as the wallet service names it. */
        @JvmStatic
        fun verificationOf(context: VerifiedResult): WalletConnectionVerificationStatus = when {
            context.isScam == true -> WalletConnectionVerificationStatus.MALICIOUS
            context.validation == ValidationState.VALID -> WalletConnectionVerificationStatus.VERIFIED
            context.validation == ValidationState.INVALID -> WalletConnectionVerificationStatus.INVALID
            else -> WalletConnectionVerificationStatus.UNKNOWN
        }

        /**
         * The namespaces a wallet grants: its accounts (CAIP-10: chain + address) on the chains it
         * supports, restricted to the requested chains when the dapp named any, grouped by namespace.
         */
        @JvmStatic
        fun namespacesOf(approval: GemSessionApproval, requested: Set<String>): LinkedHashMap<String, NamespaceSessionInfo> {
            val pairs = approval.chains.zip(approval.accounts).filter { (chain, _) -> requested.isEmpty() || chain in requested }
            val namespaces = LinkedHashMap<String, NamespaceSessionInfo>()
            pairs.groupBy { (chain, _) -> chain.substringBefore(':') }.forEach { (namespace, entries) ->
                namespaces[namespace] = NamespaceSessionInfo(
                    entries.map { it.first }.distinct(),
                    entries.map { (chain, account) -> "$chain:${account.address}" }.distinct(),
                    approval.methods,
                    approval.events,
                )
            }
            return namespaces
        }

        /** The host a dapp's metadata url names, for showing the origin. */
        @JvmStatic
        fun hostOf(url: String): String = try {
            URI(url).host ?: url
        } catch (e: Exception) {
            url
        }
    }
}
