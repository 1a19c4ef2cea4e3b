package com.brireria.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.ui.navigation.routes.ConnectionsRoute
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.sign.client.AppRelay
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.GemRowAction
import unnamed.ConnectionProposalRoute
import unnamed.openRowAction

/**
 * WalletConnect from the app's start (jobs 22, 25, 26): with a wallet open, the client runs on the
 * relay stand-in; the settings row opens the connections screen, a dapp's uri entered there pairs,
 * and the dapp's proposal opens the proposal screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class WalletConnectStartTest {
    private lateinit var relay: AppRelay

    @Before
    fun setUp() {
        relay = AppRelay()
    }

    @After
    fun tearDown() = relay.close()

    @Test
    fun settingsOpensConnectionsWhereADappPairsAndItsProposalOpens() {
        val app = ApplicationProvider.getApplicationContext<App>()
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        val activity = start()
        // The wallet root started the client on the relay.
        runMain { app.walletConnectClient.isAvailable.value }
        assertTrue("client not connected to the relay", app.walletConnectClient.isAvailable.value)

        val navigator = activity.appViewModel().navigator
        openRowAction(navigator, GemRowAction.WalletConnect, activity)
        runMain { nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "connection_uri" } }
        assertEquals(ConnectionsRoute, navigator.currentRoute)

        val dapp = relay.dapp()
        try {
            val uri = runBlocking { dapp.connect(); dapp.newPairingUri() }
            type(activity, "connection_uri", uri)
            runMain { nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == uri } }
            click(activity, "Connect")

            val ethereum = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:1"), methods = listOf("personal_sign"), events = listOf("accountsChanged")))
            // The relay keeps the proposal for the wallet's subscription of the pairing topic.
            relay.scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
            // Ready: the native connect service offers the imported wallet for the proposal.
            runMain { navigator.currentRoute is ConnectionProposalRoute && screenText(activity).containsAll(listOf("Test Dapp", "Main")) }

            val route = navigator.currentRoute
            assertTrue("route $route", route is ConnectionProposalRoute)
            assertEquals("Test Dapp", (route as ConnectionProposalRoute).proposal.proposal.name)
            assertTrue(screenText(activity).toString(), screenText(activity).containsAll(listOf("Test Dapp", "Main")))
        } finally {
            dapp.close()
        }
    }
}
