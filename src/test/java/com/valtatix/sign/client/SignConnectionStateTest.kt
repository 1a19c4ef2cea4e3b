/*
 * Runs a SignSdk wallet against a RelayStandIn and records every ConnectionState its delegate
 * receives, along with a count of ConnectException errors passed to start's error callback. The
 * test waits for the first available state and then closes the relay. It then waits for one more
 * state and two failed reconnects, and checks that exactly one unavailable state, carrying a
 * reason, followed the connected one.
 */
package com.valtatix.sign.client

import com.valtatix.android.internal.common.model.AppMetaData
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.relay.RelayStandIn

/**
 * The wallet delegate hears the relay connection through the first commit's ConnectionStateCollector:
 * up once connected, and a lost relay once, however many reconnects fail after it.
 */
class SignConnectionStateTest {
    private val relay = RelayStandIn()
    /**
     * A SupervisorJob keeps one failing child from cancelling the others. stop cancels the scope
     * only after the wallet and relay are shut down.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val wallet = SignSdk({ relay.url() }, AppMetaData(description = "Wallet", url = "https://wallet.example", icons = emptyList(), name = "Wallet"), quietLogger, scope)
    /**
     * The delegate appends to this list while the test coroutine polls it, so a thread-safe list
     * is used.
     */
    private val states = CopyOnWriteArrayList<Sign.Model.ConnectionState>()
    private val failures = AtomicInteger()

    @After
    fun stop() {
        wallet.stop()
        relay.close()
        scope.cancel()
    }

    @Test
    fun aLostRelayIsReportedOncePerConnection() = runBlocking {
        wallet.start { if (it is java.net.ConnectException) failures.incrementAndGet() }
        wallet.protocol.setWalletDelegate(delegate())
        withTimeout(20_000) { while (states.none { it.isAvailable }) delay(50) }
        // Anything before this index, such as an early unavailable state, is left out of the final
        // check.
        val connectedAt = states.indexOfFirst { it.isAvailable }

        relay.close()
        // This first wait only guarantees one state after the connection. The failure wait below
        // then gives any repeated report time to arrive before the count is checked.
        withTimeout(20_000) { while (states.size <= connectedAt + 1) delay(50) }
        // The wallet tries again after 1 s and 2 s; both attempts fail on the closed relay.
        withTimeout(20_000) { while (failures.get() < 2) delay(50) }

        val after = states.drop(connectedAt + 1)
        assertEquals(1, after.size)
        assertFalse(after.single().isAvailable)
        assertTrue(after.single().reason != null)
    }

    private fun delegate() = object : SignInterface.WalletDelegate {
        override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
            states += state
        }
    }
}
