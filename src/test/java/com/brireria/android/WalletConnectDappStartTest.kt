package com.brireria.android

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.ui.navigation.routes.ConnectionsRoute
import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.client.WalletConnectTestDapp
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.relay.RelayStandIn
import uniffi.gemstone.BrireRiaImportKind
import unnamed.AuthRequestRoute
import unnamed.ConnectionProposalRoute
import unnamed.PayloadParams2
import unnamed.WalletConnectClient

/**
 * WalletConnect jobs 23, 25 and 26 from the app's start with an ethereum wallet, the dapp side played
 * by the test dapp over the loopback relay stand-in (the `wc.relay.url` setting).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class WalletConnectDappStartTest : JobScreens() {
    private lateinit var relay: RelayStandIn
    private lateinit var dapp: WalletConnectTestDapp
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val logger = object : Logger {
        override fun log(logMsg: String?) = Unit
        override fun log(throwable: Throwable?) = Unit
        override fun error(errorMsg: String?) = Unit
        override fun error(throwable: Throwable?) = Unit
    }
    private val ethereum = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:1"), methods = listOf("personal_sign"), events = listOf("accountsChanged")))

    @Before
    fun setUp() {
        relay = RelayStandIn()
        System.setProperty(WalletConnectClient.RELAY_URL_PROPERTY, relay.url())
        dapp = WalletConnectTestDapp({ relay.url() }, logger, scope)
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318", "Main")
    }

    @After
    fun tearDown() {
        app.walletConnectClient.stop()
        dapp.close()
        scope.cancel()
        relay.close()
        System.clearProperty(WalletConnectClient.RELAY_URL_PROPERTY)
    }

    private fun pairingUri(): String = runBlocking { dapp.connect(); dapp.newPairingUri() }

    /** Job 26: a dapp's `wc:` link starts the app, which pairs over the relay; the dapp's proposal opens. */
    @Test
    fun aDappsLinkPairsAndItsProposalOpens() {
        startApp(Intent(Intent.ACTION_VIEW, Uri.parse(pairingUri()), app, MainActivity::class.java))
        scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
        runMain { activity.appViewModel().navigator.currentRoute is ConnectionProposalRoute && screenText().containsAll(listOf("Test Dapp", "Main")) }
        assertTrue("route ${activity.appViewModel().navigator.currentRoute}", activity.appViewModel().navigator.currentRoute is ConnectionProposalRoute)
        waitForText("Test Dapp", "dapp.example")
    }

    /** Job 25: settings' WalletConnect row; a dapp paired and approved is listed, and disconnecting ends its session. */
    @Test
    fun anApprovedDappIsListedAndDisconnectEndsItsSession() {
        startApp()
        settingsRow("Wallet Connect")
        assertEquals(ConnectionsRoute, activity.appViewModel().navigator.currentRoute)
        waitForText("No connected dapps")
        type("connection_uri", pairingUri())
        click("Connect")
        val proposal = scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
        runMain { find("approve") != null && screenText().contains("Main") }
        click("approve")
        runBlocking { dapp.settleFrom(proposal.await()) }
        runMain { activity.appViewModel().navigator.currentRoute == ConnectionsRoute }
        waitForText("Test Dapp")
        val delete = scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.nextRequest(dapp.sessionTopic, SignRpc.WC_SESSION_DELETE) }
        click("Disconnect")
        waitForText("Disconnect this dapp?")
        // The dialog's confirming button (the row's own "Disconnect" comes first).
        val confirm = nodes().last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Disconnect" } }
        generateSequence(confirm) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitForText("No connected dapps")
        assertEquals(SignRpc.WC_SESSION_DELETE, runBlocking { delete.await() }.method)
    }

    /** Job 23: a paired dapp's sign-in request opens its screen with the message; approving answers the dapp with the signed message. */
    @Test
    fun aDappsSignInIsApprovedFromItsScreen() {
        startApp(Intent(Intent.ACTION_VIEW, Uri.parse(pairingUri()), app, MainActivity::class.java))
        runMain { app.walletConnectClient.isAvailable.value }
        frames(20)
        val payload = PayloadParams2("dapp.example", listOf("eip155:1"), "n-1", "https://dapp.example", "caip122", "2026-01-01T00:00:00Z", null, null, "Sign in", null, "1", null, null)
        val (_, response) = runBlocking { dapp.authenticate(payload) }
        runMain { activity.appViewModel().navigator.currentRoute is AuthRequestRoute && find("auth_message") != null }
        waitForText("dapp.example wants you to sign in with your Ethereum account")
        click("approve")
        val result = runBlocking { response() }.response
        assertTrue("$result", result is JsonRpcResponse.JsonRpcResult && ((result.result as Map<*, *>)["cacaos"] as List<*>).size == 1)
    }
}
