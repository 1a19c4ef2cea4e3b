/*
 * Runs a SignSdk wallet and a WalletConnectTestDapp against one RelayStandIn and checks each
 * protocol flow end to end. Setup starts the wallet, sets its delegate and waits for Connected
 * before the dapp is created and connected. Every wallet delegate callback is pushed into one
 * unbounded channel, and nextEvent takes the first event of the wanted type. walletCall turns
 * wallet calls that answer through success and error callbacks into a Result. Dapp requests whose
 * answer is awaited later are started UNDISPATCHED, so the dapp publishes and starts listening
 * before the test moves on to wait for the wallet's event.
 */
package com.valtatix.sign.client

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.foundation.util.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.relay.RelayStandIn
import unnamed.ApproveSessionAuthenticate
import unnamed.CacaoHeaderRecord
import unnamed.CacaoPayloadRecord
import unnamed.CacaoRecord
import unnamed.JsonRpcResult
import unnamed.NamespaceSessionInfo
import unnamed.PairingSession
import unnamed.PayloadParams2
import unnamed.RelayConnectionState
import unnamed.SessionAuthRecord
import unnamed.SessionProposal
import unnamed.SessionProposalRecord
import unnamed.SessionResponse
import unnamed.VerifiedResult

/**
 * The wallet's sign client against a dapp over the relay stand-in: pairing, proposals approved and
 * rejected, dapp requests answered or refused, sign-in, disconnects, and the relay connection
 * coming back.
 */
class SignEngineFlowTest {
    private lateinit var relay: RelayStandIn
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val walletMetadata = AppMetaData(description = "Wallet", url = "https://wallet.example", icons = emptyList(), name = "Wallet")
    private lateinit var wallet: SignSdk
    private lateinit var dapp: WalletConnectTestDapp
    /**
     * Unbounded, so trySend from the delegate never suspends or fails for lack of room.
     */
    private val events = Channel<Any>(Channel.UNLIMITED)

    /** Topic batches the wallet has subscribed (after a reconnect), counted from its interactor's log line. */
    private val subscribedBatches = AtomicInteger()
    /**
     * Every method except log(String) is forwarded to quietLogger. log(String) only counts lines
     * starting with "Subscribed to", and resubscribedAfter compares against that count.
     */
    private val walletLogger = object : Logger by quietLogger {
        override fun log(logMsg: String?) {
            if (logMsg?.startsWith("Subscribed to") == true) subscribedBatches.incrementAndGet()
        }
    }

    @Before
    fun start() = runBlocking {
        relay = RelayStandIn()
        wallet = SignSdk({ relay.url() }, walletMetadata, walletLogger, scope)
        wallet.start()
        wallet.protocol.setWalletDelegate(delegate())
        withTimeout(TIMEOUT) { wallet.relay.connectionState.first { it is RelayConnectionState.Connected } }
        dapp = WalletConnectTestDapp({ relay.url() }, quietLogger, scope)
        dapp.connect()
    }

    private fun delegate() = object : SignInterface.WalletDelegate {
            // Proposals are sent paired with their VerifiedResult so nextEvent can select them by
            // the Pair type. Every other event is sent on its own.
            override fun onSessionProposal(sessionProposal: SessionProposal, verifyContext: VerifiedResult) {
                events.trySend(sessionProposal to verifyContext)
            }

            override fun onSessionRequest(sessionRequest: SessionProposalRecord, verifyContext: VerifiedResult) {
                events.trySend(sessionRequest)
            }

            override val onSessionAuthenticate: ((Any, Any) -> Unit) = { request, _ -> events.trySend(request) }

            override fun onSessionSettled(session: PairingSession) {
                events.trySend(session)
            }

            override fun onSessionDelete(topic: String, reason: String) {
                // Deletions arrive as a "deleted:topic:reason" string, so nextEvent<String> is the
                // only way to pick them out.
                events.trySend("deleted:$topic:$reason")
            }

            override fun onConnectionStateChange(state: Sign.Model.ConnectionState) = Unit
        }

    @After
    fun stop() {
        dapp.close()
        wallet.stop()
        scope.cancel()
        relay.close()
    }

    /**
     * Waits up to TIMEOUT for an event of type T and drops every other event it receives on the
     * way; a dropped event cannot be received later. For T = Pair<…> only the erased Pair class is
     * checked, not its type arguments.
     */
    private suspend inline fun <reified T> nextEvent(): T = withTimeout(TIMEOUT) {
        while (true) {
            val event = events.receive()
            if (event is T) return@withTimeout event
        }
        // The loop leaves only through return@withTimeout. The throw just gives the lambda an
        // ending of type T and never runs.
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
    }

    /**
     * ok completes the deferred with success and error completes it with the error's throwable,
     * and the call blocks until one of them fires or TIMEOUT passes. CompletableDeferred keeps
     * only the first completion, so later callbacks are ignored.
     */
    private fun walletCall(block: ((Any?) -> Unit, (Sign.Model.Error) -> Unit) -> Unit): Result<Any?> = runBlocking {
        val outcome = kotlinx.coroutines.CompletableDeferred<Result<Any?>>()
        block({ outcome.complete(Result.success(it)) }, { outcome.complete(Result.failure(it.throwable)) })
        withTimeout(TIMEOUT) { outcome.await() }
    }

    /**
     * The dapp's required namespace: one chain, two methods and one event.
     */
    private val ethereum = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:1"), methods = listOf("personal_sign", "eth_sendTransaction"), events = listOf("accountsChanged")))
    /**
     * The full grant for that proposal: the same chain, methods and event, plus one account on
     * eip155:1.
     */
    private val granted = mapOf("eip155" to NamespaceSessionInfo(listOf("eip155:1"), listOf("eip155:1:0xab16a96d359ec26a11e2c2b3d8f8b8942d5bfcdb"), listOf("personal_sign", "eth_sendTransaction"), listOf("accountsChanged")))

    /** Pairs, proposes, approves and settles; returns the settled session. */
    private fun connectSession(): PairingSession = runBlocking {
        val uri = dapp.newPairingUri()
        // pair reports success with no value, so Unit is passed on. getOrThrow turns a pairing
        // error into a test failure.
        walletCall { ok, error -> wallet.pair(uri, { ok(Unit) }, { error(Sign.Model.Error(it)) }) }.getOrThrow()
        val proposal = dapp.proposal(ethereum)
        // UNDISPATCHED makes request start listening for responses and publish the proposal before
        // this coroutine goes on to wait for the wallet's event.
        val answer = scope.async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, proposal) }
        val (received, _) = nextEvent<Pair<SessionProposal, VerifiedResult>>()
        walletCall { ok, error -> wallet.protocol.approveSession(Sign.Params.Approve(received.proposerPublicKey, granted), ok, error) }.getOrThrow()
        // The approval answer carries the wallet's key. settleFrom uses it to derive the session
        // topic and acknowledges the wallet's settle request, and only after that does the
        // wallet's settled session come out of nextEvent.
        dapp.settleFrom(answer.await())
        nextEvent<PairingSession>()
    }

    /**
     * A grant without eth_sendTransaction must fail with a message naming that method and leave
     * the proposal pending, so a full approval can still follow.
     */
    @Test
    fun grantThatMissesARequiredMethodIsRefusedAndTheProposalStays() = runBlocking {
        val uri = dapp.newPairingUri()
        walletCall { ok, error -> wallet.pair(uri, { ok(Unit) }, { error(Sign.Model.Error(it)) }) }.getOrThrow()
        val answer = scope.async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
        val (received, _) = nextEvent<Pair<SessionProposal, VerifiedResult>>()
        val partial = mapOf("eip155" to NamespaceSessionInfo(listOf("eip155:1"), listOf("eip155:1:0xab16a96d359ec26a11e2c2b3d8f8b8942d5bfcdb"), listOf("personal_sign"), listOf("accountsChanged")))

        val refused = walletCall { ok, error -> wallet.protocol.approveSession(Sign.Params.Approve(received.proposerPublicKey, partial), ok, error) }

        assertTrue(refused.exceptionOrNull()!!.message!!.contains("eth_sendTransaction"))
        // The refused approval must not use up the proposal: it is still the only pending one.
        assertEquals(listOf(received), wallet.protocol.getSessionProposals())
        walletCall { ok, error -> wallet.protocol.approveSession(Sign.Params.Approve(received.proposerPublicKey, granted), ok, error) }.getOrThrow()
        dapp.settleFrom(answer.await())
        // The topic the wallet settles must equal the one the dapp derived from the key agreement.
        assertEquals(dapp.sessionTopic.value, nextEvent<PairingSession>().topic)
    }

    @Test
    fun aPairingTopicCanBePinged() = runBlocking {
        val uri = dapp.newPairingUri()
        walletCall { ok, error -> wallet.pair(uri, { ok(Unit) }, { error(Sign.Model.Error(it)) }) }.getOrThrow()

        // ping runs inside scope.launch, and its success value goes straight to ok. The test
        // expects that value to be the pairing topic.
        val pinged = walletCall { ok, error -> scope.launch { wallet.engine.pingUseCase.ping(dapp.pairingTopic.value, ok) { error(Sign.Model.Error(it)) } } }

        assertEquals(dapp.pairingTopic.value, pinged.getOrThrow())
    }

    /**
     * The test awaits no wallet event: the wallet answers by itself, with error code 3001 for a
     * method outside the granted namespace.
     */
    @Test
    fun requestForAMethodTheSessionDoesNotGrantIsRefusedWithoutBotheringTheWallet() = runBlocking {
        connectSession()
        val answer = dapp.request(dapp.sessionTopic, dapp.sessionRequest("eth_signTypedData_v4", "[]", "eip155:1"))
        assertEquals(3001, (answer.response as JsonRpcResponse.JsonRpcError).error.code)

        // A granted method on a chain the session lacks gets 3005 instead.
        val otherChain = dapp.request(dapp.sessionTopic, dapp.sessionRequest("personal_sign", "[]", "eip155:137"))
        assertEquals(3005, (otherChain.response as JsonRpcResponse.JsonRpcError).error.code)
        // Neither refused request is left pending for the wallet to handle.
        assertTrue(wallet.protocol.getPendingSessionRequests(dapp.sessionTopic.value).isEmpty())
    }

    @Test
    fun signInAnswersTheDappWithTheCacaoAndStartsASession() = runBlocking {
        val uri = dapp.newPairingUri()
        walletCall { ok, error -> wallet.pair(uri, { ok(Unit) }, { error(Sign.Model.Error(it)) }) }.getOrThrow()
        // The resource is "urn:recap:" followed by the unpadded base64url form of a JSON object.
        // That object grants personal_sign and eth_sendTransaction under eip155.
        val recap = "urn:recap:" + java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"att":{"eip155":{"request/personal_sign":[{}],"request/eth_sendTransaction":[{}]}}}""".toByteArray())
        // These values reappear in the expected message and in the Cacao payload below, so a
        // change here must be made in all three places.
        val payload = PayloadParams2("dapp.example", listOf("eip155:1"), "nonce-1", "https://dapp.example/login", "caip122", "2026-01-01T00:00:00Z", null, null, "Sign in to Test Dapp", null, "1", listOf(recap), null)
        // authenticate returns the request id and a function that waits for the wallet's response.
        // The response is only awaited after the wallet approves.
        val (id, response) = dapp.authenticate(payload)

        val request = nextEvent<SessionAuthRecord>()
        assertEquals(id, request.id)
        assertEquals("Test Dapp", request.participant.metadata?.name)
        val iss = "did:pkh:eip155:1:0xab16a96d359ec26a11e2c2b3d8f8b8942d5bfcdb"
        // The expected text shows the recap turned into a sentence appended to the dapp's
        // statement, listing eth_sendTransaction before personal_sign. It also shows the chain id
        // taken from eip155:1.
        val message = wallet.protocol.formatAuthMessage(Sign.Params.FormatMessage(request.payloadParams, iss))!!
        assertEquals(
            "dapp.example wants you to sign in with your Ethereum account:\n" +
                "0xab16a96d359ec26a11e2c2b3d8f8b8942d5bfcdb\n\n" +
                "Sign in to Test Dapp I further authorize the stated URI to perform the following actions on my behalf: " +
                "(1) 'request': 'eth_sendTransaction', 'personal_sign' for 'eip155'.\n\n" +
                "URI: https://dapp.example/login\nVersion: 1\nChain ID: 1\nNonce: nonce-1\nIssued At: 2026-01-01T00:00:00Z\n" +
                "Resources:\n- $recap",
            message,
        )
        // The Cacao repeats the payload with iss filled in. Its signature string must come back
        // unchanged in the response.
        val cacao = CacaoRecord(
            CacaoHeaderRecord("caip122"),
            CacaoPayloadRecord(iss, "dapp.example", "https://dapp.example/login", "1", "nonce-1", "2026-01-01T00:00:00Z", null, null, "Sign in to Test Dapp", null, listOf(recap)),
            Sign.Model.Cacao.Signature("eip191", "0x5ig"),
        )

        walletCall { ok, error -> wallet.protocol.approveAuthenticate(ApproveSessionAuthenticate(id, arrayListOf(cacao)), ok, error) }.getOrThrow()

        // The result is a map whose cacaos list holds the signed Cacao under short keys: p for the
        // payload and s for the signature. responder.publicKey is the wallet's key for the new
        // session.
        val result = (response().response as JsonRpcResponse.JsonRpcResult).result as Map<*, *>
        val signed = (result["cacaos"] as List<*>).single() as Map<*, *>
        assertEquals(iss, (signed["p"] as Map<*, *>)["iss"])
        assertEquals("0x5ig", (signed["s"] as Map<*, *>)["s"])
        val walletKey = (result["responder"] as Map<*, *>)["publicKey"] as String
        // Approving also settles a session whose eip155 namespace takes its methods from the recap
        // and its account from iss. The pending sign-in request is gone afterwards.
        val session = nextEvent<PairingSession>()
        val granted = session.namespaces.getValue("eip155") as NamespaceSessionInfo
        assertEquals(listOf("personal_sign", "eth_sendTransaction"), granted.methods)
        assertEquals(listOf("eip155:1:0xab16a96d359ec26a11e2c2b3d8f8b8942d5bfcdb"), granted.accounts)
        assertTrue(wallet.protocol.getPendingAuthenticateRequests().isEmpty())

        // The dapp derives the session topic from its own key and the responder key. Unlike
        // settleFrom, this awaits no settle request.
        dapp.sessionFromAuthentication(walletKey)
        assertEquals(session.topic, dapp.sessionTopic.value)
        val answer = scope.async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { dapp.request(dapp.sessionTopic, dapp.sessionRequest("personal_sign", "[]", "eip155:1")) }
        val received = nextEvent<SessionProposalRecord>()
        // The wallet rejects the request with code 5000, and the dapp must receive that as a
        // JSON-RPC error.
        walletCall { ok, error -> wallet.protocol.respond(SessionResponse(session.topic, unnamed.JsonRpcResponseError(received.request.id, 5000, "User rejected")), ok, error) }.getOrThrow()
        assertEquals(5000, (answer.await().response as JsonRpcResponse.JsonRpcError).error.code)
    }

    /**
     * After the relay drops every socket, the wallet must reconnect and resubscribe by itself
     * before a new session request can reach it.
     */
    @Test
    fun sessionStillWorksAfterTheRelayDroppedTheConnection() = runBlocking {
        connectSession()
        val batches = subscribedBatches.get()
        relay.dropConnections()
        // Waiting for Disconnected first makes sure the Connected match below belongs to the
        // reconnect and not to the connection from before the drop.
        withTimeout(TIMEOUT) { wallet.relay.connectionState.first { it is RelayConnectionState.Disconnected } }
        withTimeout(TIMEOUT) { wallet.relay.connectionState.first { it is RelayConnectionState.Connected } }
        // The dapp's socket was dropped too: it connects anew only once it saw that (else connect keeps the dead socket).
        withTimeout(TIMEOUT) { dapp.sdk.relay.connectionState.first { it is RelayConnectionState.Disconnected } }
        dapp.connect()
        // The dapp resubscribes its session topic itself. The wallet's own resubscription is
        // detected through the log counter.
        dapp.subscribe(dapp.sessionTopic)
        resubscribedAfter(batches)

        val answer = scope.async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { dapp.request(dapp.sessionTopic, dapp.sessionRequest("personal_sign", "[]", "eip155:1")) }
        val received = nextEvent<SessionProposalRecord>()
        walletCall { ok, error -> wallet.protocol.respond(SessionResponse(dapp.sessionTopic.value, JsonRpcResult(received.request.id, "0x1")), ok, error) }.getOrThrow()
        assertNotNull(answer.await().response as JsonRpcResponse.JsonRpcResult)
    }

    /**
     * A new SignSdk built over the stopped wallet's store must restore the active session,
     * resubscribe and answer requests.
     */
    @Test
    fun sessionAndItsKeysSurviveARestartOfTheWallet() = runBlocking {
        val session = connectSession()
        val batches = subscribedBatches.get()
        wallet.stop()
        // Reuses wallet.store, so sessions and keys carry over to the new instance. It also reuses
        // walletLogger, so its subscriptions are still counted.
        val restarted = SignSdk({ relay.url() }, walletMetadata, walletLogger, scope, store = wallet.store)
        restarted.start()
        restarted.protocol.setWalletDelegate(delegate())
        withTimeout(TIMEOUT) { restarted.relay.connectionState.first { it is RelayConnectionState.Connected } }
        assertEquals(listOf(session), restarted.protocol.getListOfActiveSessions())
        // The count was taken before stop, so any subscribe batch from the restarted wallet
        // satisfies this wait.
        resubscribedAfter(batches)

        val answer = scope.async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { dapp.request(dapp.sessionTopic, dapp.sessionRequest("personal_sign", "[]", "eip155:1")) }
        val received = nextEvent<SessionProposalRecord>()
        walletCall { ok, error -> restarted.protocol.respond(SessionResponse(session.topic, JsonRpcResult(received.request.id, "0x2")), ok, error) }.getOrThrow()
        assertEquals("0x2", (answer.await().response as JsonRpcResponse.JsonRpcResult).result)
        // Stopped here because stop only shuts down the original wallet.
        restarted.stop()
    }

    /** Waits until the wallet has subscribed its pairing and session topics again. */
    private suspend fun resubscribedAfter(batches: Int) = withTimeout(TIMEOUT) {
        // Any new batch after the snapshot counts; which topics it held is not checked.
        while (subscribedBatches.get() <= batches) delay(20)
    }

    companion object {
        /**
         * Limit for each wait in this class, in milliseconds.
         */
        private const val TIMEOUT = 20_000L
    }
}
