package com.brireria.android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.ui.navigation.routes.ConnectionsRoute
import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.sign.client.AppRelay
import com.valtatix.sign.client.WalletConnectTestDapp
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uniffi.gemstone.BrireRiaImportKind
import unnamed.AuthRequestRoute
import unnamed.CameraCapture
import unnamed.ConnectionProposalRoute
import unnamed.PayloadParams2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * WalletConnect's proposals, sign-ins, connections and links from the app's start with an ethereum wallet, the dapp side played
 * by the test dapp over the loopback relay stand-in (the `wc.relay.url` setting).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class WalletConnectDappStartTest {
    private lateinit var activity: MainActivity
    private lateinit var relay: AppRelay
    private lateinit var dapp: WalletConnectTestDapp
    private val ethereum = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:1"), methods = listOf("personal_sign", "wallet_switchEthereumChain"), events = listOf("accountsChanged")))

    @Before
    fun setUp() {
        relay = AppRelay()
        dapp = relay.dapp()
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
    }

    @After
    fun tearDown() {
        dapp.close()
        relay.close()
        close()
    }

    private fun pairingUri(): String = runBlocking { dapp.connect(); dapp.newPairingUri() }

    /** A dapp's `wc:` link starts the app, which pairs over the relay; the dapp's proposal opens. */
    @Test
    fun aDappsLinkPairsAndItsProposalOpens() {
        activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(pairingUri()), app(), MainActivity::class.java))
        relay.scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
        runMain { activity.appViewModel().navigator.currentRoute is ConnectionProposalRoute && screenText(activity).containsAll(listOf("Test Dapp", "Main")) }
        assertTrue("route ${activity.appViewModel().navigator.currentRoute}", activity.appViewModel().navigator.currentRoute is ConnectionProposalRoute)
        waitForText(activity, "Test Dapp", "dapp.example")
    }

    /** A dapp's `wc:` link opened while the relay cannot be reached (no network) tells that it could not pair (the app said nothing). */
    @Test
    fun aDappsLinkOpenedWithTheRelayDownTellsItCouldNotPair() {
        val uri = pairingUri()
        relay.relay.close()
        activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri), app(), MainActivity::class.java))
        runMain { ShadowToast.getTextOfLatestToast() != null }
        // The pairing's request is refused before the socket is up, or fails with the socket's connection error once it was queued.
        val told = ShadowToast.getTextOfLatestToast()
        assertTrue(told, told == "Relay is not connected" || told.startsWith("Failed to connect to"))
    }

    /** Settings' WalletConnect row, a typed pairing uri connected: the dapp's proposal on its screen (showing [shows]); the dapp's answer to it. */
    private fun proposalOnScreen(required: Map<String, Namespace.Proposal> = ethereum, shows: String = "Main"): Deferred<WCResponse> {
        activity = start()
        settingsRow(activity, "Wallet Connect")
        assertEquals(ConnectionsRoute, activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "No connected dapps")
        type(activity, "connection_uri", pairingUri())
        click(activity, "Connect")
        val proposal = relay.scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(required)) }
        runMain { shown(activity, "approve") != null && screenText(activity).contains(shows) }
        return proposal
    }

    /** A proposal for a chain no wallet has an account on shows an error (it showed the stand-in's encoding failure). */
    @Test
    fun aProposalForAChainNoWalletHasShowsAnError() {
        val bnb = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:56"), methods = listOf("personal_sign"), events = listOf("accountsChanged")))
        proposalOnScreen(bnb, app().getString(com.duewallet.app.R.string.errors_error_occurred))
        waitForText(activity, "Test Dapp", app().getString(com.duewallet.app.R.string.errors_error_occurred))
    }

    /** A proposal rejected on its screen, Reject tapped twice before the screen closes: the dapp gets one answer (it got two), that the user rejected it, and no connection is listed. */
    @Test
    fun aProposalRejectedTwiceIsAnsweredOnce() {
        val answers = CopyOnWriteArrayList<WCResponse>()
        relay.scope.launch { dapp.sdk.relayInteractor.peerResponse.collect { answers.add(it) } }
        val proposal = proposalOnScreen()
        val reject = shown(activity, "reject")!!.config[SemanticsActions.OnClick].action!!
        reject()
        reject()
        assertEquals("User rejected", (runBlocking { proposal.await() }.response as JsonRpcResponse.JsonRpcError).error.message)
        // The answer reaches this collector on its own coroutine; then a second one has time to come.
        runMain { answers.isNotEmpty() }
        frames(50)
        assertEquals(1, answers.size)
        runMain { activity.appViewModel().navigator.currentRoute == ConnectionsRoute }
        waitForText(activity, "No connected dapps")
    }

    /** A pairing uri typed on the connections screen is still there after a recreation (a rotation). */
    @Test
    fun aTypedPairingUriStaysThroughARecreation() {
        activity = start()
        settingsRow(activity, "Wallet Connect")
        type(activity, "connection_uri", "wc:abc")
        controller!!.recreate()
        activity = controller!!.get()
        frames()
        assertEquals("wc:abc", shown(activity, "connection_uri")?.config?.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Connect tapped twice: the dapp pairs, and no error is told for the field it emptied (it told "Pairing uri must start with wc:"). */
    @Test
    fun connectTappedTwicePairsWithoutAnError() {
        activity = start()
        settingsRow(activity, "Wallet Connect")
        waitForText(activity, "No connected dapps")
        type(activity, "connection_uri", pairingUri())
        val connect = generateSequence(find(activity, "Connect")) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!
        connect()
        connect()
        frames(20)
        assertEquals(listOf("wc:", "Connect", "Scan QR code", "No connected dapps", "WalletConnect"), screenText(activity))
        relay.scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
        waitForText(activity, "Test Dapp", "Approve")
    }

    /** A typed uri that could not pair, then one that pairs: the failed one's error goes (it stayed on the screen). */
    @Test
    fun aFailedPairingsErrorGoesWhenTheNextUriPairs() {
        activity = start()
        settingsRow(activity, "Wallet Connect")
        type(activity, "connection_uri", "wc:not-a-pairing")
        click(activity, "Connect")
        waitForText(activity, "Unsupported pairing uri version", "No connected dapps")
        type(activity, "connection_uri", pairingUri())
        click(activity, "Connect")
        frames(20)
        assertEquals(listOf("wc:", "Connect", "Scan QR code", "No connected dapps", "WalletConnect"), screenText(activity))
    }

    /** A pairing uri past its expiry is told on the screen (it paired without a word, and no proposal could come). */
    @Test
    fun anExpiredPairingUriIsTold() {
        activity = start()
        settingsRow(activity, "Wallet Connect")
        val expired = pairingUri().replace(Regex("expiryTimestamp=\\d+"), "expiryTimestamp=${System.currentTimeMillis() / 1000 - 60}")
        type(activity, "connection_uri", expired)
        click(activity, "Connect")
        waitForText(activity, "No connected dapps", "Pairing uri has expired")
    }

    /** The proposal approved on its screen: the session settled with the dapp and listed. */
    private fun approved() {
        val proposal = proposalOnScreen()
        click(activity, "approve")
        runBlocking { dapp.settleFrom(proposal.await()) }
        runMain { activity.appViewModel().navigator.currentRoute == ConnectionsRoute }
        waitForText(activity, "Test Dapp")
    }

    /** Of two wallets, the one picked on the proposal's screen (not the current one) is the one the session grants. */
    @Test
    fun theWalletPickedOnTheProposalIsTheOneTheSessionGrants() {
        importPhraseWallet("Multi")
        val proposal = proposalOnScreen()
        pickWallet("Main")
        click(activity, "approve")
        val accounts = (runBlocking { dapp.settleFrom(proposal.await()) }.params as SignParams.SessionSettleParams).namespaces["eip155"]!!.accounts
        assertEquals(listOf("eip155:1:0x2c7536e3605d9c16a7a3d7b1898e529396a65c23"), accounts.map { it.lowercase() })
    }

    /** On a phone's screen, a proposal listing the wallets scrolls to its Approve (it was pushed below the screen's bottom, out of reach). */
    @Test
    @Config(qualifiers = "h470dp")
    fun aProposalsApproveIsReachableOnAPhone() {
        importPhraseWallet("Multi")
        importWallet(BrireRiaImportKind.PHRASE, null, "legal winner thank year wave sausage worth useful legal winner thank yellow", "Other")
        proposalOnScreen()
        // A swipe up, as a user would to see the rest.
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f) }
        frames(3)
        val approve = shown(activity, "approve")!!
        assertTrue(approve.positionInRoot.y + approve.size.height <= activity.window.decorView.height)
    }

    /** Taps the radio button of the wallet row named [name] on a proposal's or sign-in's screen. */
    private fun pickWallet(name: String) {
        fun radio() = generateSequence(shown(activity, name)) { it.parent }.firstNotNullOf { row ->
            generateSequence(listOf(row)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().firstOrNull { it.config.contains(SemanticsProperties.Selected) }
        }
        radio().config[SemanticsActions.OnClick].action!!.invoke()
        frames(10)
        // The picked wallet is the one marked.
        assertTrue(radio().config[SemanticsProperties.Selected])
    }

    /** A proposal that runs out while on its screen says it expired (Approve then read "No proposal for public key: ..."); its close arrow leaves it (it stayed, reading that text). */
    @Test
    fun aProposalThatRunsOutOnItsScreenSaysItExpired() {
        proposalOnScreen()
        runBlocking { app().walletConnectClient.sdk.engine.expireSequences(System.currentTimeMillis() + java.util.concurrent.TimeUnit.MINUTES.toMillis(6)) }
        waitForText(activity, "The request has expired")
        click(activity, "close")
        assertTrue(runMain { activity.appViewModel().navigator.currentRoute == ConnectionsRoute })
    }

    /** The system back on a proposal refuses it as the screen's back does: the dapp is told. */
    @Test
    fun backOnAProposalTellsTheDapp() {
        val proposal = proposalOnScreen()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("User rejected", (runBlocking { proposal.await() }.response as JsonRpcResponse.JsonRpcError).error.message)
    }

    /** A connected dapp switching to a chain outside its session gets the session updated with the wallet's account there. */
    @Test
    fun aSwitchToAnotherChainUpdatesTheSession() {
        importPhraseWallet("Multi")
        approved()
        val update = relay.scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.nextRequest(dapp.sessionTopic, SignRpc.WC_SESSION_UPDATE) }
        val switched = relay.scope.async(start = CoroutineStart.UNDISPATCHED) {
            dapp.request(dapp.sessionTopic, dapp.sessionRequest("wallet_switchEthereumChain", """[{"chainId":"0x38"}]""", "eip155:1"))
        }
        runMain { update.isCompleted && switched.isCompleted }
        val namespaces = (runBlocking { update.await() }.params as SignParams.UpdateNamespacesParams).namespaces
        assertTrue("$namespaces", namespaces["eip155"]!!.accounts.contains("eip155:56:0x9858EfFD232B4033E47d90003D41EC34EcaEda94"))
        assertTrue(runBlocking { switched.await() }.response is JsonRpcResponse.JsonRpcResult)
    }

    /** Settings' WalletConnect row; a dapp paired and approved is listed, and disconnecting ends its session. */
    @Test
    fun anApprovedDappIsListedAndDisconnectEndsItsSession() {
        approved()
        // Under the wallet it is connected to, with its host.
        waitForText(activity, "Main", "dapp.example")
        val delete = relay.scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.nextRequest(dapp.sessionTopic, SignRpc.WC_SESSION_DELETE) }
        click(activity, "Disconnect")
        waitForText(activity, "Disconnect this dapp?")
        // The dialog's confirming button (the row's own "Disconnect" comes first).
        val confirm = nodes(activity).last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Disconnect" } }
        generateSequence(confirm) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitForText(activity, "No connected dapps")
        assertEquals(SignRpc.WC_SESSION_DELETE, runBlocking { delete.await() }.method)
    }

    /** A session that runs out while listed leaves the connected dapps (it stayed listed after the SDK forgot it). */
    @Test
    fun anExpiredSessionLeavesTheConnections() {
        approved()
        runBlocking { app().walletConnectClient.sdk.engine.expireSequences(System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(8)) }
        waitForText(activity, "No connected dapps")
    }

    /** A paired dapp's sign-in request on its screen with the message; the dapp's answer to it. */
    private fun signInOnScreen(domain: String = "dapp.example", resources: List<String>? = null): suspend () -> WCResponse {
        activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(pairingUri()), app(), MainActivity::class.java))
        runMain { app().walletConnectClient.isAvailable.value }
        frames(20)
        val payload = PayloadParams2(domain, listOf("eip155:1"), "n-1", "https://dapp.example", "caip122", "2026-01-01T00:00:00Z", null, null, "Sign in", null, "1", resources, null)
        val (_, response) = runBlocking { dapp.authenticate(payload) }
        runMain { activity.appViewModel().navigator.currentRoute is AuthRequestRoute && shown(activity, "auth_message") != null }
        waitForText(activity, "$domain wants you to sign in with your Ethereum account")
        return response
    }

    /** A paired dapp's sign-in request opens its screen with the message; approving answers the dapp with the signed message. */
    @Test
    fun aDappsSignInIsApprovedFromItsScreen() {
        // A ReCap of two resources: its statement has one clause each, each closed by a period (EIP-5573).
        val recap = "urn:recap:" + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
            """{"att":{"eip155":{"request/personal_sign":[{}]},"https://dapp.example":{"manage/profile":[{}]}},"prf":[]}""".toByteArray())
        val response = signInOnScreen(resources = listOf(recap))
        val message = screenText(activity).first { it.startsWith("dapp.example wants you to sign in") }
        assertTrue(message, message.contains("(1) 'request': 'personal_sign' for 'eip155'. (2) 'manage': 'profile' for 'https://dapp.example'.\n"))
        val answers = CopyOnWriteArrayList<WCResponse>()
        // Collecting before the taps (a dispatched start could miss the answer).
        relay.scope.launch(start = CoroutineStart.UNDISPATCHED) { dapp.sdk.relayInteractor.peerResponse.collect { answers.add(it) } }
        // Tapped twice, the dapp is answered once and the screen closes.
        val approve = shown(activity, "approve")!!.config[SemanticsActions.OnClick].action!!
        approve()
        approve()
        val result = runBlocking { response() }.response
        runMain { activity.appViewModel().navigator.currentRoute == null && answers.isNotEmpty() }
        frames(50)
        assertEquals(1, answers.size)
        assertEquals(null, activity.appViewModel().navigator.currentRoute)
        assertTrue("$result", result is JsonRpcResponse.JsonRpcResult && ((result.result as Map<*, *>)["cacaos"] as List<*>).size == 1)
        // The cacao carries the wallet's signature of the message shown.
        val walletId = (app().registry().walletService.get() as uniffi.gemstone.BrireRiaService).currentWalletId()!!
        val signature = runBlocking { app().walletConnectClient.repository.connectService.signMessage(walletId, uniffi.gemstone.SignMessage("ethereum", uniffi.gemstone.SignDigestType.PERSONAL, message.toByteArray())) }
        assertEquals(signature, ((((result as JsonRpcResponse.JsonRpcResult).result as Map<*, *>)["cacaos"] as List<*>).single() as Map<*, *>)["s"].let { (it as Map<*, *>)["s"] })
    }

    /** Of two wallets, the one picked on the sign-in's screen (not the current one) is the account the dapp gets signed in. */
    @Test
    fun theWalletPickedOnASignInIsTheOneSignedIn() {
        importPhraseWallet("Multi")
        val response = signInOnScreen()
        pickWallet("Main")
        click(activity, "approve")
        val cacao = (((runBlocking { response() }.response as JsonRpcResponse.JsonRpcResult).result as Map<*, *>)["cacaos"] as List<*>).single() as Map<*, *>
        assertEquals("did:pkh:eip155:1:0x2c7536e3605d9c16a7a3d7b1898e529396a65c23", ((cacao["p"] as Map<*, *>)["iss"] as String).lowercase())
    }

    /** A sign-in that runs out while on its screen says it expired (Sign in then read "No pending authenticate request with id ..."); its close arrow leaves it (it stayed). */
    @Test
    fun aSignInThatRunsOutOnItsScreenSaysItExpired() {
        signInOnScreen()
        runBlocking { app().walletConnectClient.sdk.engine.expireSequences(System.currentTimeMillis() + java.util.concurrent.TimeUnit.HOURS.toMillis(2)) }
        waitForText(activity, "The request has expired")
        click(activity, "close")
        assertTrue(runMain { activity.appViewModel().navigator.currentRoute == null })
    }

    /** A sign-in for a domain not the dapp's site warns of it; rejected on its screen: the dapp gets the refusal and the screen closes. */
    @Test
    fun aDappsSignInRejectedOnItsScreenTellsTheDapp() {
        val response = signInOnScreen("other.example")
        waitForText(activity, "The dapp's origin does not match its site")
        click(activity, "reject")
        assertEquals(12001, (runBlocking { response() }.response as JsonRpcResponse.JsonRpcError).error.code)
        runMain { activity.appViewModel().navigator.currentRoute == null }
        assertEquals(null, activity.appViewModel().navigator.currentRoute)
    }

    /** Reject then Sign in tapped before the screen closes: the dapp gets the refusal alone (it also got the sign-in). */
    @Test
    fun aSignInRejectedThenApprovedIsAnsweredOnce() {
        val answers = CopyOnWriteArrayList<WCResponse>()
        relay.scope.launch { dapp.sdk.relayInteractor.peerResponse.collect { answers.add(it) } }
        val response = signInOnScreen()
        val reject = shown(activity, "reject")!!.config[SemanticsActions.OnClick].action!!
        val approve = shown(activity, "approve")!!.config[SemanticsActions.OnClick].action!!
        reject()
        approve()
        assertEquals(12001, (runBlocking { response() }.response as JsonRpcResponse.JsonRpcError).error.code)
        runMain { answers.isNotEmpty() }
        frames(50)
        assertEquals(1, answers.size)
    }

    /** The system back on a sign-in refuses it: the dapp gets the refusal. */
    @Test
    fun backOnASignInTellsTheDapp() {
        val response = signInOnScreen()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(12001, (runBlocking { response() }.response as JsonRpcResponse.JsonRpcError).error.code)
    }

    /** A code scanned on the connections screen that cannot be paired is told there, as a typed one is. */
    @Test
    fun aScannedCodeThatCannotPairIsToldOnTheScreen() {
        shadowOf(app().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA)
        activity = start()
        settingsRow(activity, "Wallet Connect", "Scan QR code")
        runMain { cameraCapture(activity) != null }
        val capture = cameraCapture(activity) ?: throw AssertionError("no camera preview: ${screenText(activity)}")
        CameraCapture.FrameForwarder(capture.onFrame).analyze(qrFrame("wc:not-a-pairing"))
        waitForText(activity, "No connected dapps", "Unsupported pairing uri version")
    }
}
