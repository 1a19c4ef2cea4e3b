package com.brireria.android

import android.content.Intent
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.GemLockPeriod
import uniffi.gemstone.WalletSource
import unnamed.ConfigStore
import unnamed.LockStatus
import java.time.Duration

/**
 * Job 27, the lock period: with the app lock on and "after 5 minutes" chosen, MainActivity sent
 * to the background for 2 minutes comes back open; for 6 minutes it comes back locked (content
 * covered, the lock's state Locked) until the unlock prompt succeeds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class AppLockPeriodTest {
    private fun frames(count: Int = 30) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }

    private fun start(): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<App>()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val deadline = System.currentTimeMillis() + 20_000
        while (controller.get().appViewModel().isReady.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        frames()
        return controller
    }

    /** Out of sight for [minutes], then back in front. */
    private fun background(controller: ActivityController<MainActivity>, minutes: Long) {
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        controller.restart().resume()
        frames(5)
    }

    @Test
    fun theAppLocksOnlyAfterTheChosenPeriodInTheBackground() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking {
            (app.registry().walletService.get() as BrireRiaService).importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "bitcoin", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", null, "Watch", WalletSource.IMPORT)
            )
        }
        val config = app.registry().configStore.get() as ConfigStore
        config.setAuthenticationEnabled(true)
        config.setLockPeriod(GemLockPeriod.FIVE_MINUTES)
        val controller = start()
        val activity = controller.get()
        assertFalse(activity.appViewModel().lockState.value)

        background(controller, 2)
        assertFalse("locked before the period ran out", activity.appViewModel().lockState.value)
        assertEquals(LockStatus.Success, activity.promptController.lockViewModel.state.value.status)

        background(controller, 6)
        assertTrue("not locked after the period", activity.appViewModel().lockState.value)
        assertEquals(LockStatus.Locked, activity.promptController.lockViewModel.state.value.status)

        // The unlock prompt succeeds: the content shows again.
        val result = BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        activity.promptController.callback.onAuthenticationSucceeded(result)
        frames()
        assertFalse("still locked after the unlock", activity.appViewModel().lockState.value)
        controller.pause().stop().destroy()
        frames()
    }
}
