/*
 * Test helpers for the dapp side of WalletConnect: a Logger that discards everything, and
 * AppRelay, which points the app's WalletConnect client at a RelayStandIn through a system
 * property. The main helper is WalletConnectTestDapp, which plays the dapp over a SignSdk's relay,
 * relayInteractor and keyManagement. Pairing topic, public key and session topic live in lateinit
 * fields, so calls must follow the flow: connect, then newPairingUri, then either proposal,
 * request and settleFrom, or authenticate and sessionFromAuthentication. Requests start listening
 * for their response before publishing, and callback-based publish and subscribe are turned into
 * suspending calls.
 */
package com.valtatix.sign.client

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.crypto.kmr.X25519KeyManagementRepository
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.android.internal.common.model.type.JsonRpcClientSync
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.model.vo.clientsync.common.RelayProtocolOptions
import com.valtatix.sign.common.model.vo.clientsync.common.Requester
import com.valtatix.sign.common.model.vo.clientsync.common.SessionParticipant
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionRequestVO
import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import unnamed.PayloadParams2
import unnamed.RelayConnectionState
import unnamed.WalletConnectClient
import stubs.relay.RelayStandIn

/** A logger that drops what the clients log (the tests read the answers, not the log). */
val quietLogger: Logger = object : Logger {
    override fun log(logMsg: String?) = Unit
    override fun log(throwable: Throwable?) = Unit
    override fun error(errorMsg: String?) = Unit
    override fun error(throwable: Throwable?) = Unit
}

/**
 * The relay stand-in the app's WalletConnect client is pointed at (its relay url setting) and the
 * scope the dapp's side runs in; [close] stops the app's client, the scope and the relay.
 */
open class AppRelay : Closeable {
    val relay = RelayStandIn()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // The url is set as soon as an AppRelay is built, and close clears it again.
        System.setProperty(WalletConnectClient.RELAY_URL_PROPERTY, relay.url())
    }

    fun dapp() = WalletConnectTestDapp({ relay.url() }, quietLogger, scope)

    override fun close() {
        // The app's client is stopped first, while the relay is still up; the relay is closed
        // last.
        ApplicationProvider.getApplicationContext<App>().walletConnectClient.stop()
        scope.cancel()
        relay.close()
        System.clearProperty(WalletConnectClient.RELAY_URL_PROPERTY)
    }
}

/**
 * The dapp side of WalletConnect for tests: it speaks the protocol with the SDK's transport pieces
 * (relay client, encrypted JSON-RPC, keys) but none of the wallet engine.
 */
open class WalletConnectTestDapp(relayUrl: () -> String, logger: Logger, private val scope: CoroutineScope) {
    /**
     * The name here is what the wallet shows as the participant name.
     */
    val metadata = AppMetaData(
        description = "A test dapp",
        url = "https://dapp.example",
        icons = listOf("https://dapp.example/icon.png"),
        name = "Test Dapp",
        redirect = com.valtatix.android.internal.common.model.Redirect(native = "testdapp://"),
    )
    val sdk = SignSdk(relayUrl, metadata, logger, scope)
    /**
     * Getters, so each use reads the sdk's current relayInteractor and keyManagement.
     */
    private val rpc get() = sdk.relayInteractor
    private val keys get() = sdk.keyManagement

    lateinit var pairingTopic: Topic
    lateinit var publicKey: String
    lateinit var sessionTopic: Topic

    suspend fun connect() {
        sdk.relay.connect()
        withTimeout(TIMEOUT) { sdk.relay.connectionState.first { it is RelayConnectionState.Connected } }
    }

    /** A new pairing: its uri for the wallet, its topic subscribed here. */
    suspend fun newPairingUri(): String {
        // The pairing key is 32 random bytes written as lowercase hex. Its topic comes from
        // topicOf, and the key is stored under that topic before the topic is subscribed.
        val symKey = ByteArray(32).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        pairingTopic = X25519KeyManagementRepository.topicOf(symKey)
        keys.setKey(symKey, pairingTopic)
        subscribe(pairingTopic)
        // One key pair per pairing. proposal, settleFrom and authenticate all reuse it through
        // publicKey.
        publicKey = keys.generateAndStoreX25519KeyPair()
        // Unix seconds 300 ahead, i.e. five minutes. proposal uses the same window.
        val expiry = System.currentTimeMillis() / 1000 + 300
        return "wc:${pairingTopic.value}@2?relay-protocol=irn&symKey=$symKey&expiryTimestamp=$expiry"
    }

    /**
     * Reads publicKey, so it needs newPairingUri first.
     */
    fun proposal(required: Map<String, Namespace.Proposal>, optional: Map<String, Namespace.Proposal>? = null) = SignRpc.SessionPropose(
        params = SignParams.SessionProposeParams(
            requiredNamespaces = required,
            optionalNamespaces = optional,
            relays = listOf(RelayProtocolOptions()),
            proposer = SessionParticipant(publicKey, metadata),
            properties = null,
            expiryTimestamp = System.currentTimeMillis() / 1000 + 300,
        ),
    )

    /** Sends a request and returns the wallet's response to it (within [timeout] ms). */
    suspend fun request(topic: Topic, payload: JsonRpcClientSync<*>, timeout: Long = TIMEOUT): WCResponse {
        // UNDISPATCHED gets the listener collecting peerResponse before the request is published.
        // It picks the response whose id matches the payload's id.
        val answer = scope.async(start = CoroutineStart.UNDISPATCHED) { withTimeout(timeout) { rpc.peerResponse.first { it.response.id == payload.id } } }
        // Suspends until publishing succeeds; a publish error is thrown here, while the listener
        // above keeps running until its timeout.
        suspendCancellableCoroutine<Unit> { continuation ->
            rpc.publishJsonRpcRequest(topic, payload, { continuation.resume(Unit) }, { continuation.resumeWithException(it) })
        }
        return answer.await()
    }

    /** The proposal answer carries the wallet's key: the session topic is derived and subscribed. */
    suspend fun settleFrom(proposalResponse: WCResponse): WCRequest {
        // A wallet that answered the proposal with an error makes this cast fail.
        val result = (proposalResponse.response as JsonRpcResponse.JsonRpcResult).result as Map<*, *>
        val walletKey = result["responderPublicKey"] as String
        // topicOf over the symmetric key agreed from this dapp's key and the wallet's
        // responderPublicKey.
        sessionTopic = X25519KeyManagementRepository.topicOf(keys.generateSymmetricKeyFromKeyAgreement(publicKey, walletKey))
        // Listening for the settle request starts before the topic is subscribed, so the request
        // cannot arrive in between and be missed.
        val settlement = scope.async(start = CoroutineStart.UNDISPATCHED) { withTimeout(TIMEOUT) { rpc.clientSyncJsonRpc.first { it.topic == sessionTopic && it.method == SignRpc.WC_SESSION_SETTLE } } }
        subscribe(sessionTopic)
        val settle = settlement.await()
        // The settle request is acknowledged with result true on its own topic and then returned.
        respond(settle.topic, JsonRpcResponse.JsonRpcResult(settle.id, result = true))
        return settle
    }

    fun sessionRequest(method: String, params: String, chainId: String, expiry: Long? = null) =
        SignRpc.SessionRequest(params = SignParams.SessionRequestParams(SessionRequestVO(method, params, expiry), chainId))

    /** A sign-in request; the answer comes on the response topic of this dapp's key (type 1). */
    suspend fun authenticate(payload: PayloadParams2): Pair<Long, suspend () -> WCResponse> {
        // The response topic is derived from this dapp's public key. It is set up and subscribed
        // before the request goes out on the pairing topic.
        val responseTopic = X25519KeyManagementRepository.topicOf(publicKey)
        keys.setKeyAgreement(responseTopic, publicKey, "")
        subscribe(responseTopic)
        // The request expires 3600 seconds, one hour, after now.
        val request = SignRpc.SessionAuthenticate(
            params = SignParams.SessionAuthenticateParams(Requester(publicKey, metadata), payload, System.currentTimeMillis() / 1000 + 3600),
        )
        val answer = scope.async(start = CoroutineStart.UNDISPATCHED) { withTimeout(TIMEOUT) { rpc.peerResponse.first { it.response.id == request.id } } }
        suspendCancellableCoroutine<Unit> { continuation ->
            rpc.publishJsonRpcRequest(pairingTopic, request, { continuation.resume(Unit) }, { continuation.resumeWithException(it) })
        }
        // The listener is already running; the caller awaits the answer later, after approving on
        // the wallet side.
        return request.id to { answer.await() }
    }

    /** After a sign-in, the session topic both sides derive from their keys. */
    suspend fun sessionFromAuthentication(walletKey: String) {
        sessionTopic = X25519KeyManagementRepository.topicOf(keys.generateSymmetricKeyFromKeyAgreement(publicKey, walletKey))
        subscribe(sessionTopic)
    }

    /**
     * Waits for the next incoming request with this method on this topic.
     */
    suspend fun nextRequest(topic: Topic, method: String): WCRequest =
        withTimeout(TIMEOUT) { rpc.clientSyncJsonRpc.first { it.topic == topic && it.method == method } }

    suspend fun respond(topic: Topic, response: JsonRpcResponse) = suspendCancellableCoroutine<Unit> { continuation ->
        rpc.publishJsonRpcResponse(topic, response, { continuation.resume(Unit) }, { continuation.resumeWithException(it) })
    }

    /**
     * Suspends until the relay confirms the subscription; a failure is thrown here.
     */
    suspend fun subscribe(topic: Topic) = suspendCancellableCoroutine<Unit> { continuation ->
        rpc.subscribe(topic, { continuation.resume(Unit) }, { continuation.resumeWithException(it) })
    }

    /**
     * Stops only the dapp's sdk; the scope belongs to whoever created the dapp.
     */
    fun close() {
        sdk.stop()
    }

    companion object {
        /** Also spans the wallet's screens a start test taps through before the wallet answers. */
        const val TIMEOUT = 30_000L
    }
}
