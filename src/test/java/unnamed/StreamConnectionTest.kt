package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.stream.StreamStandIn
import uniffi.gemstone.GemConnectionService
import uniffi.gemstone.GemDeviceKeyService
import uniffi.gemstone.GemSecureStore
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.NativeServices.Companion.unused
import java.util.concurrent.TimeUnit

/**
 * The stream transport: the app's stream connection (ConnectionManager at the address of
 * the stream url setting) against a loopback stand-in of the stream server, as the native core's
 * stream services use it through StreamConnectionAdapter; frames pushed to the app are StreamSyncTest's
 * and PlatformStartTest's.
 */
@RunWith(RobolectricTestRunner::class)
class StreamConnectionTest {
    private lateinit var server: StreamStandIn
    private lateinit var connection: ConnectionManager

    @Before
    fun setUp() {
        server = StreamStandIn()
        val endpoint = ConnectionHelper(GemDeviceKeyService(unused<GemSecureStore>()), null, 3)
        connection = ConnectionManager(endpoint, OkHttpClient(), GemConnectionService())
    }

    @After
    fun tearDown() {
        connection.disconnect()
        System.clearProperty(ConnectionHelper.URL_PROPERTY)
        server.close()
    }

    @Test
    fun withoutAnAddressTheStreamStaysDisconnected() {
        System.clearProperty(ConnectionHelper.URL_PROPERTY)
        assertFalse(connection.connect())
        assertEquals(ConnectionManager.State.Disconnected, connection.state.value)
    }

    /** The adapter the native core calls: no latency before the server's first frame, and what it sends reaches the server. */
    @Test
    fun theAdaptersLatencyComesWithTheFirstFrameAndItsFramesReachTheServer() = runBlocking {
        System.setProperty(ConnectionHelper.URL_PROPERTY, server.url())
        val adapter = StreamConnectionAdapter(connection)
        assertTrue(connection.connect())
        withTimeout(20_000) { connection.state.first { it == ConnectionManager.State.Connected } }
        assertTrue(adapter.isConnected())
        assertTrue(server.awaitConnections(1, 20, TimeUnit.SECONDS))
        assertNull(adapter.latency())

        server.push("""{"event":"prices","data":{"prices":[],"rates":[]}}""")
        withTimeout(20_000) { while (adapter.latency() == null) delay(10) }
        adapter.send("""{"subscribe":["w1"]}""")
        withTimeout(20_000) { while (server.received.isEmpty()) delay(10) }
        assertEquals(listOf("""{"subscribe":["w1"]}"""), server.received)
    }

    @Test
    fun aServersCloseFrameIsAnsweredAndTheStreamEnds() = runBlocking<Unit> {
        System.setProperty(ConnectionHelper.URL_PROPERTY, server.url())
        assertTrue(connection.connect())
        withTimeout(20_000) { connection.state.first { it == ConnectionManager.State.Connected } }
        assertTrue(server.awaitConnections(1, 20, TimeUnit.SECONDS))

        server.closeConnections()

        // Unanswered, the stream would stay Connected and the connection loop would never reconnect.
        withTimeout(20_000) { connection.state.first { it == ConnectionManager.State.Disconnected } }
    }

    @Test
    fun aDroppedConnectionIsSeenAndSendingThenFails() = runBlocking {
        System.setProperty(ConnectionHelper.URL_PROPERTY, server.url())
        assertTrue(connection.connect())
        withTimeout(20_000) { connection.state.first { it == ConnectionManager.State.Connected } }
        assertTrue(server.awaitConnections(1, 20, TimeUnit.SECONDS))

        server.dropConnections()

        withTimeout(20_000) { connection.state.first { it == ConnectionManager.State.Disconnected } }
        try {
            connection.send("late")
            fail("sent on a dropped stream")
        } catch (e: GemServiceException.Offline) {
            // the native core reports the stream as offline
        }
    }
}
