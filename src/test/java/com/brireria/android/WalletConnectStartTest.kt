package com.brireria.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.ui.navigation.routes.ConnectionsRoute
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.client.WalletConnectTestDapp
import java.time.Duration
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.relay.RelayStandIn
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.WalletSource
import unnamed.ConnectionProposalRoute
import unnamed.WalletConnectClient
import unnamed.openRowAction

/**
 * WalletConnect from the app's start (jobs 22, 25, 26): with a wallet open, the client runs on the
 * relay stand-in; the settings row opens the connections screen, a dapp's uri entered there pairs,
 * and the dapp's proposal opens the proposal screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class WalletConnectStartTest {
    private lateinit var relay: RelayStandIn
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val logger = object : Logger {
        override fun log(logMsg: String?) = Unit
        override fun log(throwable: Throwable?) = Unit
        override fun error(errorMsg: String?) = Unit
        override fun error(throwable: Throwable?) = Unit
    }

    @Before
    fun setUp() {
        relay = RelayStandIn()
        System.setProperty(WalletConnectClient.RELAY_URL_PROPERTY, relay.url())
    }

    @After
    fun tearDown() {
        ApplicationProvider.getApplicationContext<App>().walletConnectClient.stop()
        scope.cancel()
        relay.close()
        System.clearProperty(WalletConnectClient.RELAY_URL_PROPERTY)
    }

    private fun runMain(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: MainActivity) = nodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun settingsOpensConnectionsWhereADappPairsAndItsProposalOpens() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = app.registry().walletService.get() as BrireRiaService
        runBlocking {
            service.importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.PRIVATE_KEY, "ethereum", "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318", null, "Main", WalletSource.IMPORT),
            )
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        runMain { activity.appViewModel().isReady.value == true }
        // The wallet root started the client on the relay.
        runMain { app.walletConnectClient.isAvailable.value }
        assertTrue("client not connected to the relay", app.walletConnectClient.isAvailable.value)

        val navigator = activity.appViewModel().navigator
        openRowAction(navigator, GemRowAction.WalletConnect, activity)
        runMain { nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.TestTag) == "connection_uri" } }
        assertEquals(ConnectionsRoute, navigator.currentRoute)

        val dapp = WalletConnectTestDapp({ relay.url() }, logger, scope)
        try {
            val uri = runBlocking { dapp.connect(); dapp.newPairingUri() }
            val field = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "connection_uri" }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(uri))
            runMain { nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == uri } }
            nodes(activity.window.decorView).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Connect" } }
                .let { button -> generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
                .config[SemanticsActions.OnClick].action!!.invoke()

            val ethereum = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:1"), methods = listOf("personal_sign"), events = listOf("accountsChanged")))
            // The relay keeps the proposal for the wallet's subscription of the pairing topic.
            scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
            // Ready: the native connect service offers the imported wallet for the proposal.
            runMain { navigator.currentRoute is ConnectionProposalRoute && texts(activity).containsAll(listOf("Test Dapp", "Main")) }

            val route = navigator.currentRoute
            assertTrue("route $route", route is ConnectionProposalRoute)
            assertEquals("Test Dapp", (route as ConnectionProposalRoute).proposal.proposal.name)
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Test Dapp", "Main")))
        } finally {
            dapp.close()
        }
    }
}
