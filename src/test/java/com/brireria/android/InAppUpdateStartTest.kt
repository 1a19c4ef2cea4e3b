package com.brireria.android

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.provider.Settings
import com.duewallet.app.R
import com.sun.jna.NativeLibrary
import com.sun.jna.Platform
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppUpdateHolder
import unnamed.UpdateChecker

/**
 * In-app update from the start: the wallet home offers the release that the stand-in core
 * reads from the release feed (the GEM_RELEASES_URL setting, a server on this machine); its Update
 * downloads the offered APK, waits for the permission to install packages, then hands the APK to
 * the system installer, whose confirmation it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class InAppUpdateStartTest {
    private val apk = ByteArray(4096) { (it % 251).toByte() }
    @Volatile private var apkFails = false
    @Volatile private var apkOffered = true
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/releases") { exchange ->
            val base = "http://127.0.0.1:${address.port}"
            // The newest release of the app's store is offered (not an older one, nor another store's).
            val feed = """[{"version":"2.114.0","store":"GOOGLE_PLAY"},{"version":"9.0.0","store":"APP_STORE"},{"version":"2.115.0","store":"GOOGLE_PLAY","upgradeRequired":false${if (apkOffered) ",\"apkUrl\":\"$base/app.apk\"" else ""}}]""".toByteArray()
            exchange.sendResponseHeaders(200, feed.size.toLong())
            exchange.responseBody.use { it.write(feed) }
        }
        createContext("/app.apk") { exchange ->
            if (apkFails) {
                exchange.sendResponseHeaders(500, -1)
                exchange.close()
            } else {
                exchange.sendResponseHeaders(200, apk.size.toLong())
                exchange.responseBody.use { it.write(apk) }
            }
        }
        start()
    }

    /** The stand-in core reads its settings from the process environment. */
    private fun setenv(name: String, value: String?) {
        val libc = NativeLibrary.getInstance(Platform.C_LIBRARY_NAME)
        if (value == null) libc.getFunction("unsetenv").invokeInt(arrayOf<Any>(name)) else libc.getFunction("setenv").invokeInt(arrayOf<Any>(name, value, 1))
    }

    @After
    fun stop() {
        close()
        allowInfiniteAnimations()
        setenv("GEM_RELEASES_URL", null)
        server.stop(0)
    }

    @Test
    fun theOfferedUpdateIsDownloadedAndInstalled() {
        // The download's and the install's progress bars are infinite animations.
        stopInfiniteAnimations()
        setenv("GEM_RELEASES_URL", "http://127.0.0.1:${server.address.port}/releases")
        importWatchWallet()
        val activity = start()
        waitForText(activity, "Update Available", "Version 2.115.0 is available")

        val packageManager = shadowOf(activity.packageManager)
        packageManager.setCanRequestPackageInstalls(false)
        click(activity, "Update")
        waitForText(activity, "Allow installing updates")
        val checker = app().registry().updateChecker.get() as UpdateChecker
        assertArrayEquals(apk, checker.downloadedFile("2.115.0").readBytes())

        // Continue opens the system screen where it is allowed; tapped again once allowed, the install goes to the installer, not to that screen again.
        val installer = activity.packageManager.packageInstaller
        click(activity, activity.getString(R.string.common_continue))
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app()).nextStartedActivity?.action)
        packageManager.setCanRequestPackageInstalls(true)
        click(activity, activity.getString(R.string.common_continue))
        assertTrue(runMain { installer.allSessions.isNotEmpty() })
        assertNull(shadowOf(app()).nextStartedActivity)

        // The installer answers the commit that the user must confirm (its status intent, as the system sends it): its confirmation shows.
        val status = { PendingIntent.getBroadcast(app(), installer.allSessions.first().sessionId, Intent("com.duewallet.app.UPDATE_INSTALL_STATUS").setPackage(app().packageName), PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE) }
        runMain { status() != null }
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        status()!!.send(app(), 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm))
        runMain { shadowOf(app()).peekNextStartedActivity() != null }
        assertEquals(confirm.action, shadowOf(app()).nextStartedActivity?.action)

        // The user cancels that confirmation: the offer tells it (its progress bar turned on).
        status()!!.send(app(), 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED))
        waitForText(activity, activity.getString(R.string.errors_error_occurred))
    }

    /** An offer that need not be taken can be skipped: it goes, and the next start offers it no more. */
    @Test
    fun aSkippedOfferIsNotOfferedAgain() {
        setenv("GEM_RELEASES_URL", "http://127.0.0.1:${server.address.port}/releases")
        importWatchWallet()
        var activity = start()
        waitForText(activity, "Update Available")
        click(activity, "Skip")
        runMain { screenText(activity).none { it == "Update Available" } }
        assertTrue(screenText(activity).toString(), screenText(activity).none { it == "Update Available" })

        // The next start is a new process: its holder has no answer until its check has read the feed again.
        activity = restoreAfterProcessDeath()
        val holder = app().registry().appUpdateHolder.get() as AppUpdateHolder
        runMain { holder.updateState.value != null }
        frames(20)
        assertNull(holder.updateState.value?.offer)
        assertTrue(screenText(activity).toString(), screenText(activity).none { it == "Update Available" })
    }

    /** A release without an APK to download is not offered: its Update did nothing. */
    @Test
    fun aReleaseWithoutAnApkIsNotOffered() {
        apkOffered = false
        setenv("GEM_RELEASES_URL", "http://127.0.0.1:${server.address.port}/releases")
        importWatchWallet()
        val activity = start()
        val holder = app().registry().appUpdateHolder.get() as AppUpdateHolder
        runMain { holder.updateState.value?.offer != null }
        frames(20)
        assertTrue(screenText(activity).toString(), screenText(activity).none { it == "Update Available" })
    }

    @Test
    fun aFailedDownloadShowsTheErrorUnderTheOffer() {
        stopInfiniteAnimations()
        apkFails = true
        setenv("GEM_RELEASES_URL", "http://127.0.0.1:${server.address.port}/releases")
        importWatchWallet()
        val activity = start()
        waitForText(activity, "Update Available")
        click(activity, "Update")
        waitForText(activity, activity.getString(R.string.errors_error_occurred))

        // The offer stays, so Update can be tapped again.
        waitForText(activity, "Update Available")
    }
}
