package com.brireria.android.features.wallet

import android.content.pm.PackageInstaller
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.features.wallet.viewmodels.InAppUpdateViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.GemAppUpdateOffer
import uniffi.gemstone.GemAppUpdateService
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.NoHandle
import uniffi.gemstone.PlatformStore
import unnamed.AppStore
import unnamed.AppUpdateHolder
import unnamed.PlatformStoreProvider
import unnamed.UpdateChecker
import unnamed.UpdateStatus
import unnamed.UpdateStatusUnavailable

/**
 * The in-app update of the first commit (InAppUpdateViewModel) with the app's update holder and
 * downloader: the offered APK is downloaded from its url, the install waits for the permission to
 * install packages and then goes to the system installer; an offer that changed after the download
 * is not installed.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateViewModelTest {
    private val apk = ByteArray(4096) { (it % 251).toByte() }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /** The native check answers offline in the stand-in; this one offers [offer] for the store. */
    private class Offering(var offer: GemAppUpdateOffer?) : GemAppUpdateService(NoHandle) {
        val asked = mutableListOf<Pair<PlatformStore, String>>()
        override suspend fun check(store: PlatformStore, currentVersion: String): GemAppUpdateOffer? {
            asked += store to currentVersion
            return offer
        }
    }

    private fun offer(version: String) = GemAppUpdateOffer(
        version, GemLocalizedText.AppUpdateTitle, GemLocalizedText.AppUpdateDescription(version), emptyList(),
        "http://127.0.0.1:${server.address.port}/app.apk",
    )

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Runs the main looper for a second, or until [done] holds (up to 20 s: the download is on another thread). */
    private fun settle(done: (() -> Boolean)? = null) {
        repeat(if (done == null) 50 else 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done?.invoke() == true) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theOfferIsDownloadedAndInstalledOnceInstallsAreAllowed() {
        val service = Offering(offer("3.0.0"))
        val holder = AppUpdateHolder(service, PlatformStoreProvider(AppStore.GooglePlay))
        val checker = UpdateChecker(context, PlatformStoreProvider(AppStore.GooglePlay), service)
        val model = InAppUpdateViewModel(holder, holder, checker)
        settle { model.updateOffer.value != null }
        assertEquals(PlatformStore.GOOGLE_PLAY, service.asked.single().first)
        assertEquals("3.0.0", model.updateOffer.value?.version)

        shadowOf(context.packageManager).setCanRequestPackageInstalls(false)
        model.startUpdate()
        settle { model.updateStatus.value == UpdateStatus.PermissionRequired }
        assertEquals(UpdateStatus.PermissionRequired, model.updateStatus.value)
        assertArrayEquals(apk, checker.downloadedFile("3.0.0").readBytes())

        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // The package manager makes its installer on first use, unsynchronized: taken here first, the
        // install (on an IO thread) and this test read the same installer's sessions.
        val installer = context.packageManager.packageInstaller
        model.startUpdate()
        settle { model.updateStatus.value == UpdateStatus.Installing && installer.allSessions.isNotEmpty() }
        assertEquals(UpdateStatus.Installing, model.updateStatus.value)
        val sessions: List<PackageInstaller.SessionInfo> = installer.allSessions
        assertTrue(sessions.toString(), sessions.isNotEmpty())
    }

    @Test
    fun anOfferThatChangedAfterTheDownloadIsNotInstalled() {
        val service = Offering(offer("3.0.0"))
        val holder = AppUpdateHolder(service, PlatformStoreProvider(AppStore.GooglePlay))
        val model = InAppUpdateViewModel(holder, holder, UpdateChecker(context, PlatformStoreProvider(AppStore.GooglePlay), service))
        settle()
        model.targetVersion = "3.0.0"

        service.offer = offer("3.1.0")
        kotlinx.coroutines.runBlocking { holder.checkForUpdate() }
        settle()
        model.installUpdate()

        assertEquals(UpdateStatusUnavailable, model.updateStatus.value)
        assertEquals(null, model.targetVersion)
    }
}
