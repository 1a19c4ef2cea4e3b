/*
 * Serves a slow APK from a JDK HttpServer on loopback and starts UpdateChecker.download on another
 * thread. It cancels the download once the first chunk has gone out, then checks that the transfer
 * stopped early and that neither the partial nor the final file is left. The server starts when
 * the test instance is created and stops after the test.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemAppUpdateOffer
import uniffi.gemstone.GemAppUpdateService
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.NoHandle

/**
 * The first commit's update download body (UpdateDownloadAction, run by UpdateChecker.download):
 * a download cancelled while the APK streams stops reading and removes what it wrote.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {
    private val chunks = 200
    private val sent = AtomicInteger()
    private val firstChunk = CountDownLatch(1)
    /**
     * Port 0 lets the system pick a free port, which offer() reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/slow.apk") { exchange ->
            exchange.sendResponseHeaders(200, chunks * 1024L)
            // Once the cancelled client closes the socket, the next write throws, and runCatching
            // ends the handler quietly.
            runCatching {
                exchange.responseBody.use { out ->
                    repeat(chunks) {
                        // 200 chunks of 1 KiB with 50 ms pauses take about 10 s, which leaves time
                        // to cancel in the middle.
                        out.write(ByteArray(1024) { 7 })
                        out.flush()
                        sent.incrementAndGet()
                        firstChunk.countDown()
                        Thread.sleep(50)
                    }
                }
            }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val checker = UpdateChecker(context, PlatformStoreProvider(AppStore.GooglePlay), GemAppUpdateService(NoHandle))

    /**
     * The same version string is checked with downloadedFile below.
     */
    private fun offer(path: String) = GemAppUpdateOffer(
        "3.0.0", GemLocalizedText.AppUpdateTitle, GemLocalizedText.AppUpdateDescription("3.0.0"), emptyList(),
        "http://127.0.0.1:${server.address.port}$path",
    )

    @Test
    fun aCancelledDownloadStopsAndRemovesThePartialFile() = runBlocking {
        val offer = offer("/slow.apk")
        val job = launch(Dispatchers.Default) { checker.download(offer.apkUrl!!, offer) }
        assertTrue(firstChunk.await(20, TimeUnit.SECONDS))
        job.cancel()
        withTimeout(20_000) { job.join() }
        // sent counts the chunks written, so a count below 200 means the download stopped reading
        // before the end.
        assertTrue("the server sent ${sent.get()} of $chunks chunks", sent.get() < chunks)
        assertFalse(checker.getDownloadFile().exists())
        assertFalse(checker.downloadedFile("3.0.0").exists())
    }
}
