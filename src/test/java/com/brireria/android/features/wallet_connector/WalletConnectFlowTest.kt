/*
 * Runs the connect screens' view models end to end, with the app's client talking through a local
 * relay to a test dapp. The client's repository uses an in-memory Room database and
 * ConnectServiceDouble for native decisions. setUp order matters: the relay property is set before
 * the client starts, and the wallet and asset are stored before connections are built. The dapp
 * connects only once the client is available. connect() pairs, approves and returns the single
 * stored connection. The tests then send an expired request, a request that expires while shown,
 * and a session delete. Waits spin the Robolectric main looper, where view model work runs.
 */
package com.brireria.android.features.wallet_connector

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.data.services.store.database.RoomStoreTransactionRunner
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionProposalViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionsViewModel
import com.brireria.android.features.wallet_connector.viewmodels.WalletConnectorRequestViewModel
import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.client.WalletConnectTestDapp
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.relay.RelayStandIn
import uniffi.gemstone.Account
import uniffi.gemstone.ApplicationMetadata
import uniffi.gemstone.ApplicationMetadataSource
import uniffi.gemstone.BrireRiaConnectAuthAccount
import uniffi.gemstone.BrireRiaConnectMessageRequest
import uniffi.gemstone.BrireRiaConnectOutcome
import uniffi.gemstone.BrireRiaConnectRejection
import uniffi.gemstone.BrireRiaConnectRejectionReason
import uniffi.gemstone.BrireRiaConnectResponse
import uniffi.gemstone.BrireRiaConnectService
import uniffi.gemstone.BrireRiaConnectSessionRequest
import uniffi.gemstone.GemChainService
import uniffi.gemstone.GemConnection
import uniffi.gemstone.GemConnectionRow
import uniffi.gemstone.GemConnectionSection
import uniffi.gemstone.GemConnectionsView
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemSessionApproval
import uniffi.gemstone.GemSessionProposal
import uniffi.gemstone.NoHandle
import uniffi.gemstone.SignMessage
import uniffi.gemstone.SimulationResult
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletConnectConfig
import uniffi.gemstone.WalletConnectResponseType
import uniffi.gemstone.WalletConnection
import uniffi.gemstone.WalletConnectionSession
import uniffi.gemstone.WalletConnectionSessionProposal
import uniffi.gemstone.WalletConnectionState
import uniffi.gemstone.WalletConnectionVerificationStatus
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetProperties
import uniffi.gemstone.AssetRank
import uniffi.gemstone.AssetScore
import uniffi.gemstone.AssetType
import unnamed.AssetRepository
import unnamed.ChainRegistry
import unnamed.ConnectionRepository
import unnamed.PendingProposal
import unnamed.RequestRejector
import unnamed.WalletConnectClient
import unnamed.WalletConnectRepository
import unnamed.WalletConnectSessionStore
import unnamed.WalletDatabaseRepository

/**
 * The WalletConnect screens' view models with the app's client, its Room connections and the relay
 * stand-in, against a dapp: connect from a uri, drop requests that expire, see connections the dapp
 * ends. The native connect service
 * is replaced by a double that makes the wallet service's decisions (one Ethereum account).
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectFlowTest {
    /**
     * Every lateinit here is assigned in setUp, so each test gets a fresh relay, database, client
     * and dapp.
     */
    private lateinit var relay: RelayStandIn
    private lateinit var database: GemDatabase
    private lateinit var connections: ConnectionRepository
    private lateinit var client: WalletConnectClient
    private lateinit var dapp: WalletConnectTestDapp
    /**
     * SupervisorJob keeps one failing child from cancelling the others. IO keeps client and dapp
     * work off the main looper that the tests drive by hand. It is cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shared by the double's requestOutcome and the request view model, so the test can watch
     * signer.request return to null.
     */
    private val signer = ChainRegistry()
    /**
     * The wallet's only account: approvals and authentication accounts are built from
     * wallet.accounts, which holds just this one.
     */
    private val account = Account("ethereum", "0xab16a96d359ec26a11e2c2b3d8f8b8942d5bfcdb", "m/44'/60'/0'/0/0", null)
    private val wallet = Wallet("wallet-1", null, "Main", 0, WalletType.MULTICOIN, listOf(account), false, null, WalletSource.CREATE)
    /**
     * Discards every log and error so SDK output does not reach the test log.
     */
    private val logger = object : Logger {
        override fun log(logMsg: String?) = Unit
        override fun log(throwable: Throwable?) = Unit
        override fun error(errorMsg: String?) = Unit
        override fun error(throwable: Throwable?) = Unit
    }

    /** The wallet service's decisions for a wallet with one Ethereum account. */
    private inner class ConnectServiceDouble : BrireRiaConnectService(NoHandle) {
        /**
         * Keeps only the first icon; the rest are dropped.
         */
        override fun applicationMetadata(name: String, description: String, url: String, icons: List<String>) =
            ApplicationMetadata(name, description, url, icons.firstOrNull() ?: "", ApplicationMetadataSource.WALLET_CONNECT)

        /**
         * Every proposal is processed, whatever the proposer's key.
         */
        override fun shouldProcessProposal(proposerPublicKey: String) = true

        /**
         * Ignores the requested chains and always offers this wallet as the only choice. The
         * validation status is passed through unchanged.
         */
        override suspend fun prepareSessionProposal(requiredChainIds: List<String>, optionalChainIds: List<String>, metadata: ApplicationMetadata, origin: String?, validation: WalletConnectionVerificationStatus) =
            GemSessionProposal(WalletConnectionSessionProposal(wallet, listOf(wallet), metadata), validation, false)

        override suspend fun prepareAuthentication(chainIds: List<String>, domain: String, metadata: ApplicationMetadata, origin: String?, validation: WalletConnectionVerificationStatus) =
            GemSessionProposal(WalletConnectionSessionProposal(wallet, listOf(wallet), metadata), validation, false)

        /**
         * Approves eip155:1 with the wallet's accounts, two methods and two events, whatever the
         * dapp proposed. The test proposal itself asks only for personal_sign.
         */
        override fun sessionApproval(wallet: Wallet) =
            GemSessionApproval(listOf("eip155:1"), wallet.accounts, listOf("personal_sign", "eth_sendTransaction"), listOf("accountsChanged", "chainChanged"))

        /**
         * One account per wallet account on eip155:1, with a DID made by appending the address to
         * "did:pkh:eip155:1:".
         */
        override fun authenticationAccounts(chainIds: List<String>, wallet: Wallet) =
            wallet.accounts.map { BrireRiaConnectAuthAccount(it, "eip155:1", "did:pkh:eip155:1:${it.address}") }

        /**
         * The topic serves as both identifiers. expireAt arrives in seconds and is stored in
         * milliseconds: 1_700_000_000 becomes 1_700_000_000_000.
         */
        override fun session(topic: String, accounts: List<String>, expireAt: Long, metadata: ApplicationMetadata) =
            WalletConnectionSession(topic, topic, WalletConnectionState.ACTIVE, listOf("ethereum"), System.currentTimeMillis(), expireAt * 1000, metadata)

        /**
         * The storage calls go to the Room-backed connections, so the tests can read back what the
         * client stored.
         */
        override suspend fun addConnection(connection: WalletConnection) = connections.addConnection(connection)

        override suspend fun deleteSession(sessionId: String) = connections.deleteSessions(listOf(sessionId))

        override suspend fun updateSessions(sessions: List<WalletConnectionSession>) = sessions.forEach { connections.updateSession(it) }

        /**
         * Puts every connection into one "Main" section, which is why the tests read
         * sections.single().
         */
        override fun connectionsView(connections: List<WalletConnection>) = GemConnectionsView(
            listOf(GemConnectionSection("Main", connections.map { GemConnection(it, GemConnectionRow(it.session.metadata.name, "dapp.example", "T", null)) })),
            GemListPhase.Rows,
            "",
        )

        /**
         * The given reason is kept, with a fixed code and message for every rejection.
         */
        override fun sessionRejection(reason: BrireRiaConnectRejectionReason) = BrireRiaConnectRejection(reason, 5000, "User rejected", false)

        /**
         * Returns the message bytes reversed in hex. For data [0x01, 0xab] the result is "0xab01".
         */
        override suspend fun signMessage(walletId: String, message: SignMessage) = "0x" + message.data.reversedArray().joinToString("") { "%02x".format(it) }

        /**
         * Looks the session up by the request's topic (!! fails if it is not stored). It signs a
         * fixed personal "Hello" message through the shared ChainRegistry with an empty simulation
         * and answers the request with the signature string.
         */
        override suspend fun requestOutcome(request: BrireRiaConnectSessionRequest): BrireRiaConnectOutcome {
            val session = connections.getConnection(request.topic)!!
            val signature = signer.signMessage(
                BrireRiaConnectMessageRequest(
                    request.topic, "ethereum", wallet, account, session.session, SimulationResult(emptyList(), emptyList(), emptyList(), null),
                    SignMessage("ethereum", uniffi.gemstone.SignDigestType.PERSONAL, "Hello".toByteArray()), emptyList(),
                ),
            )
            return BrireRiaConnectOutcome.Respond(BrireRiaConnectResponse.Response(WalletConnectResponseType.String(signature)))
        }
    }

    @Before
    fun setUp() = runBlocking {
        relay = RelayStandIn()
        // Set before the client starts and cleared in tearDown, so the client connects to this
        // test's relay.
        System.setProperty(WalletConnectClient.RELAY_URL_PROPERTY, relay.url())
        // allowMainThreadQueries because setUp and the waits run DAO calls on the test thread
        // inside runBlocking.
        database = Room.inMemoryDatabaseBuilder(context, GemDatabase::class.java).allowMainThreadQueries().build()
        val walletDatabase = WalletDatabaseRepository(database.walletsDao(), database.accountsDao(), database.assetsDao(), RoomStoreTransactionRunner(database))
        AssetRepository(database.assetsDao()).saveAssets(
            listOf(AssetBasic(Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE), AssetProperties(true, false, false, false, false, null, false, null, false, false), AssetScore(10, AssetRank.HIGH), null)),
        )
        // The wallet is stored before ConnectionRepository is built over this wallet repository.
        walletDatabase.addWallet(wallet)
        connections = ConnectionRepository(walletDatabase, database.connectionsDao())
        // Every lookup of the current wallet gets this one wallet.
        val sessionStore = object : WalletConnectSessionStore {
            override fun currentWallet(): Wallet = wallet
        }
        val repository = WalletConnectRepository(connections, sessionStore, ConnectServiceDouble(), GemChainService(NoHandle))
        val config = WalletConnectConfig(listOf("eip155:1"), "project", "Wallet", "The wallet", "https://wallet.example", emptyList())
        // The config is supplied through a lambda, and the logger discards output.
        client = WalletConnectClient(repository, { config }, scope, logger = logger)
        client.start()
        // setUp fails after TIMEOUT if the client never reports it is available.
        withTimeout(TIMEOUT) { client.isAvailable.first { it } }
        // The dapp reaches the same relay by its URL and runs in the same scope.
        dapp = WalletConnectTestDapp({ relay.url() }, logger, scope)
        dapp.connect()
    }

    @After
    fun tearDown() {
        // Closes in the reverse order of setUp: the dapp and client stop before their scope is
        // cancelled, then the database, the relay and the property go.
        dapp.close()
        client.stop()
        scope.cancel()
        database.close()
        relay.close()
        System.clearProperty(WalletConnectClient.RELAY_URL_PROPERTY)
    }

    /**
     * reified T lets the wait match an event by its type. The cast cannot fail because first only
     * returns an event that passed the is T check.
     */
    private suspend inline fun <reified T> nextEvent(): T = withTimeout(TIMEOUT) { client.repository.events.first { it is T } as T }

    /** Waits for a view model state while the main looper runs its work. */
    private fun <S> await(state: kotlinx.coroutines.flow.StateFlow<S>, condition: (S) -> Boolean): S {
        // Polls by idling the main looper, testing the value and sleeping 20 ms. That is at most
        // about a thousand rounds in 20_000 ms before it throws with the last value.
        val deadline = System.currentTimeMillis() + TIMEOUT
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val value = state.value
            if (condition(value)) return value
            Thread.sleep(20)
        }
        throw AssertionError("state not reached: ${state.value}")
    }

    /** Waits for a result that view model work on the main looper produces, running that work. */
    private fun <T> kotlinx.coroutines.Deferred<T>.awaitRunningMain(): T {
        val deadline = System.currentTimeMillis() + TIMEOUT
        // Only the main looper is run here. The scope's IO threads finish the rest, and await()
        // returns the value or rethrows its failure.
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return runBlocking { await() }
    }

    /**
     * The dapp's proposal asks only for eip155:1, personal_sign and accountsChanged.
     */
    private val ethereum = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:1"), methods = listOf("personal_sign"), events = listOf("accountsChanged")))

    /** The dapp's pairing uri goes through the connections screen; its proposal reaches the app. */
    private fun proposeThroughConnectionsScreen(connectionsModel: ConnectionsViewModel): Pair<PendingProposal, kotlinx.coroutines.Deferred<com.valtatix.android.internal.common.model.WCResponse>> = runBlocking {
        val uri = dapp.newPairingUri()
        // UNDISPATCHED starts collecting events right away, before pair() runs, so the proposal
        // event cannot arrive ahead of the collector.
        val proposalEvent = scope.async(start = CoroutineStart.UNDISPATCHED) { nextEvent<PendingProposal>() }
        var error: String? = null
        // The error callback records any message; the assert below requires that none came.
        connectionsModel.pair(uri) { error = it }
        await(connectionsModel.state) { !it.isPairing }
        assertEquals(null, error)
        // The dapp's proposal is sent on the pairing topic. Its response only comes after
        // approval, so it is kept as a Deferred.
        val answer = scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
        proposalEvent.await() to answer
    }

    private fun connect(): WalletConnection = runBlocking {
        val (pending, answer) = proposeThroughConnectionsScreen(ConnectionsViewModel(client, context))
        val proposalModel = ConnectionProposalViewModel(pending, client, context)
        // Approval is only possible once the proposal screen has loaded into Ready.
        await(proposalModel.state) { it is ConnectionProposalViewModel.State.Ready }
        proposalModel.approve()
        // Hands the dapp the response to its proposal before waiting for the screen to finish.
        dapp.settleFrom(answer.await())
        await(proposalModel.state) { it is ConnectionProposalViewModel.State.Finished }
        // single() also asserts that approving stored exactly one connection.
        client.connections().single()
    }

    @Test
    fun expiredRequestNeverReachesTheApp() = runBlocking<Unit> {
        connect()
        // The expiry is one second in the past (current milliseconds divided by 1000), so the dapp
        // gets an error answer.
        val answer = dapp.request(dapp.sessionTopic, dapp.sessionRequest("personal_sign", "[]", "eip155:1", expiry = System.currentTimeMillis() / 1000 - 1))
        assertEquals(8000, (answer.response as JsonRpcResponse.JsonRpcError).error.code)
    }

    @Test
    fun requestThatExpiresWhileShownIsDroppedWithTheSdksAnswerOnly() = runBlocking<Unit> {
        connect()
        // The collector is started before the request is sent, so the request event is caught.
        val requestEvent = scope.async(start = CoroutineStart.UNDISPATCHED) { nextEvent<RequestRejector>() }
        // 120 seconds ahead, so the request is still live when the screen shows it.
        val expiry = System.currentTimeMillis() / 1000 + 120
        val answer = scope.async(start = CoroutineStart.UNDISPATCHED) {
            dapp.request(dapp.sessionTopic, dapp.sessionRequest("personal_sign", "[]", "eip155:1", expiry = expiry))
        }
        // The screen is built from the app's request event and shares the signer with the double.
        val requestModel = WalletConnectorRequestViewModel(requestEvent.await(), client, signer, context)
        await(requestModel.state) { it is WalletConnectorRequestViewModel.State.Confirm }

        // The SDK's expiry check, run as if the request's time had passed.
        client.sdk.engine.expireSequences((expiry + 1) * 1000)

        // The answer comes back through main-looper work, so it is awaited while that looper runs.
        // The SDK ran its expiry check at (expiry + 1) * 1000 ms: with expiry 1_700_000_120 that
        // is 1_700_000_121_000, one second past.
        assertEquals(8000, (answer.awaitRunningMain().response as JsonRpcResponse.JsonRpcError).error.code)
        await(requestModel.state) { it is WalletConnectorRequestViewModel.State.Answered }
        // The signer is free for the next request, and the app sent nothing more for this one.
        await(signer.request) { it == null }
        // Counts the messages published to the relay so far, after the signer is free.
        val sent = relay.receivedMethods.count { it == "irn_publish" }
        // Runs any remaining main-looper work so that whatever the app sends for the dropped
        // request is counted from here on.
        ShadowLooper.idleMainLooper()
        // A request the SDK refuses at once: whatever the app sent for the dropped one went out before that answer.
        dapp.request(dapp.sessionTopic, dapp.sessionRequest("eth_signTypedData_v4", "[]", "eip155:1"))
        // Exactly two more publishes, both from the refused request's exchange, so nothing for the
        // dropped request went out after the count.
        assertEquals(sent + 2, relay.receivedMethods.count { it == "irn_publish" })
    }

    @Test
    fun dappThatEndsTheSessionDisappearsFromTheConnections() = runBlocking<Unit> {
        connect()
        val connectionsModel = ConnectionsViewModel(client, context)
        // Waits until the connection from connect() shows as the only row.
        await(connectionsModel.state) { it.view?.sections?.single()?.connections?.size == 1 }

        // The dapp ends the session itself, with code 6000 and reason "Bye".
        dapp.request(dapp.sessionTopic, SignRpc.SessionDelete(params = SignParams.DeleteParams(6000, "Bye")))

        // The single section remains but holds no connections once the delete has been stored.
        await(connectionsModel.state) { it.view?.sections?.single()?.connections?.isEmpty() == true }
    }

    companion object {
        /**
         * 20 seconds, shared by setUp, event waits and every polling loop.
         */
        private const val TIMEOUT = 20_000L
    }
}
