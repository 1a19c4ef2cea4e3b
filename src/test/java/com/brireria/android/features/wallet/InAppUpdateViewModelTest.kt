/*
 * Checks that InAppUpdateViewModel refuses to install an offer that changed after its target
 * version was fixed. Offers point at a local HTTP server that serves a fixed byte array as the
 * APK. The same mutable service feeds both the AppUpdateHolder and the UpdateChecker. After the
 * model settles on 3.0.0, the offer is switched to 3.1.0 and a check is run through the holder.
 * Installing must then leave the status unavailable and clear the target version.
 */
package com.brireria.android.features.wallet

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.features.wallet.viewmodels.InAppUpdateViewModel
import com.brireria.android.settle
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemAppUpdateOffer
import uniffi.gemstone.GemAppUpdateService
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.NoHandle
import uniffi.gemstone.PlatformStore
import unnamed.AppStore
import unnamed.AppUpdateHolder
import unnamed.PlatformStoreProvider
import unnamed.UpdateChecker
import unnamed.UpdateStatusUnavailable

/**
 * The in-app update of the first commit (InAppUpdateViewModel) with the app's update holder and
 * downloader: an offer that changed after the download is not installed (the download and install
 * run from the start in InAppUpdateStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateViewModelTest {
    /**
     * 4096 bytes cycling through 0..250, so the served download has a fixed size and content.
     */
    private val apk = ByteArray(4096) { (it % 251).toByte() }
    /**
     * Port 0 lets the OS pick a free port, and each offer URL reads it back from server.address,
     * so the address is never hard-coded.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        // Started as the instance is built, so the server is listening before any offer URL is
        // used; stop() shuts it down after each test.
        start()
    }

    @After
    fun stop() = server.stop(0)

    /** The native check answers offline in the stand-in; this one offers [offer] for the store. */
    private class Offering(var offer: GemAppUpdateOffer?) : GemAppUpdateService(NoHandle) {
        // Ignores store and version and returns whatever offer holds at call time, so reassigning
        // offer changes the next check's answer.
        override suspend fun check(store: PlatformStore, currentVersion: String): GemAppUpdateOffer? = offer
    }

    private fun offer(version: String) = GemAppUpdateOffer(
        version, GemLocalizedText.AppUpdateTitle, GemLocalizedText.AppUpdateDescription(version), emptyList(),
        "http://127.0.0.1:${server.address.port}/app.apk",
    )

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun anOfferThatChangedAfterTheDownloadIsNotInstalled() {
        val service = Offering(offer("3.0.0"))
        val holder = AppUpdateHolder(service, PlatformStoreProvider(AppStore.GooglePlay))
        // The holder is passed for both of the first two parameters, and the checker shares the
        // same service, so every path sees the same offer.
        val model = InAppUpdateViewModel(holder, holder, UpdateChecker(context, PlatformStoreProvider(AppStore.GooglePlay), service))
        // The target version is pinned only after the first offer has reached the model.
        settle { model.updateOffer.value?.version == "3.0.0" }
        model.targetVersion = "3.0.0"

        service.offer = offer("3.1.0")
        // runBlocking makes the holder's check finish before the model is awaited for the new
        // offer.
        kotlinx.coroutines.runBlocking { holder.checkForUpdate() }
        settle { model.updateOffer.value?.version == "3.1.0" }
        // Runs with target 3.0.0 while the current offer is 3.1.0.
        model.installUpdate()

        assertEquals(UpdateStatusUnavailable, model.updateStatus.value)
        assertEquals(null, model.targetVersion)
    }
}
