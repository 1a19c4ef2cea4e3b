package com.brireria.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.sign.client.AppRelay
import com.duewallet.app.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import uniffi.gemstone.GemPriceAlertServiceInterface
import uniffi.gemstone.PriceAlert
import uniffi.gemstone.GemLockPeriod
import unnamed.AuthPurpose
import unnamed.ConfigStore
import unnamed.ConnectionProposalRoute
import unnamed.LockStatus
import unnamed.ServiceRegistry
import unnamed.SetPriceAlertRoute
import java.time.Duration

/**
 * The lock period: with the app lock on and "after 5 minutes" chosen, MainActivity starts
 * locked until the unlock prompt succeeds; sent to the background for 2 minutes it comes back open;
 * for 6 minutes it comes back locked (content covered, the lock's state Locked) until the unlock
 * prompt succeeds again; so it does after 6 minutes with the device asleep.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class AppLockPeriodTest {
    /** Out of sight for [minutes], then back in front. */
    private fun background(controller: ActivityController<MainActivity>, minutes: Long) {
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        controller.restart().resume()
        frames(5)
    }

    /** The unlock prompt succeeds: the content shows again. */
    private fun unlock(activity: MainActivity) {
        val result = BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        activity.promptController.callback.onAuthenticationSucceeded(result)
        frames(30)
        assertFalse("still locked after the unlock", activity.appViewModel().lockState.value)
    }

    @Test
    fun theAppLocksOnlyAfterTheChosenPeriodInTheBackground() {
        importWatchWallet()
        val config = app().registry().configStore.get() as ConfigStore
        config.setAuthenticationEnabled(true)
        config.setLockPeriod(GemLockPeriod.FIVE_MINUTES)
        val activity = start()
        val controller = controller!!
        assertTrue("not locked at a fresh start", activity.appViewModel().lockState.value)
        assertEquals(LockStatus.Locked, activity.promptController.lockViewModel.state.value.status)
        unlock(activity)

        background(controller, 2)
        assertFalse("locked before the period ran out", activity.appViewModel().lockState.value)
        assertEquals(LockStatus.Success, activity.promptController.lockViewModel.state.value.status)

        background(controller, 6)
        assertTrue("not locked after the period", activity.appViewModel().lockState.value)
        assertEquals(LockStatus.Locked, activity.promptController.lockViewModel.state.value.status)
        // The unlock prompt is asked for once the app is in front (the system refuses one asked for out of sight).
        assertTrue(ShadowLog.getLogsForTag("BiometricPromptCompat").none { it.msg.contains("onSaveInstanceState") })
        unlock(activity)

        // The period counts while the device sleeps (the main looper's delays stand still then).
        controller.pause().stop()
        ShadowSystemClock.simulateDeepSleep(Duration.ofMinutes(6))
        controller.restart().resume()
        frames(5)
        assertTrue("not locked after the period asleep", activity.appViewModel().lockState.value)
        unlock(activity)
        // The Security screen marks the period chosen, and only it.
        settingsRow(activity, "Security")
        runMain { shown(activity, "lock_FIVE_MINUTES") != null }
        val marked = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .mapNotNull { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.TestTag)?.takeIf { tag -> tag.startsWith("lock_") } } }
        assertEquals(listOf("lock_FIVE_MINUTES"), marked)
        close()
    }

    /** A period that ran out while the device slept locks also when the app comes back recreated (turned, or the theme changed meanwhile). */
    @Test
    fun aPeriodRunOutAsleepLocksTheAppRecreatedOnReturn() {
        importWatchWallet()
        val config = app().registry().configStore.get() as ConfigStore
        config.setAuthenticationEnabled(true)
        config.setLockPeriod(GemLockPeriod.FIVE_MINUTES)
        unlock(start())
        val controller = controller!!
        controller.pause().stop()
        ShadowSystemClock.simulateDeepSleep(Duration.ofMinutes(6))
        controller.recreate().restart().resume()
        frames(5)
        assertTrue("open after the period asleep", controller.get().appViewModel().lockState.value)
        close()
    }

    /** The unlock prompt refused by the user closes the app, still locked (no retry is asked). */
    @Test
    fun anUnlockPromptRefusedByTheUserClosesTheApp() {
        importWatchWallet()
        (app().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        val activity = start()
        activity.promptController.callback.onAuthenticationError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel")
        frames(5)
        assertTrue(activity.isFinishing)
        assertTrue(activity.appViewModel().lockState.value)
    }

    /** The unlock prompt that the system cancels as the app leaves is asked for again once the app is back in front. */
    @Test
    fun anUnlockPromptCancelledAsTheAppLeavesShowsAgainOnReturn() {
        importWatchWallet()
        (app().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        val activity = start()
        val controller = controller!!
        controller.pause().stop()
        activity.promptController.callback.onAuthenticationError(BiometricPrompt.ERROR_CANCELED, "Canceled")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.restart().resume()
        frames(5)
        assertTrue(ShadowLog.getLogsForTag("BiometricPromptCompat").none { it.msg.contains("onSaveInstanceState") })
        unlock(activity)
        close()
    }

    /** A screen lock set in the system settings while the Security screen shows: back in the app, its "set a screen lock first" note goes (the switch stayed off-limits). */
    @Test
    fun aScreenLockSetWhileSecurityShowsIsSeenBackInTheApp() {
        importWatchWallet()
        val device = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app().getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        device.setCanAuthenticate(false)
        val activity = start()
        settingsRow(activity, "Security")
        waitForText(activity, "Set a screen lock")
        device.setCanAuthenticate(true)
        controller!!.pause().stop().restart().resume()
        frames()
        assertTrue(screenText(activity).toString(), screenText(activity).none { it.startsWith("Set a screen lock") })
        close()
    }

    /**
     * The app's own prompt may cover the activity (the device credential's screen): the app does not
     * lock under it, and the request it asked for goes through; once answered, leaving locks again.
     */
    @Test
    fun theAppsOwnPromptDoesNotLockItButLeavingAfterwardsDoes() {
        importWatchWallet()
        (app().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        val activity = start()
        unlock(activity)
        var confirmed = false
        activity.promptController.requestAuth(AuthPurpose.Confirmation, { confirmed = true })
        background(controller!!, 1)
        assertFalse("locked under its own prompt", activity.appViewModel().lockState.value)
        unlock(activity)
        assertTrue("request dropped", confirmed)
        background(controller!!, 1)
        assertTrue("not locked after leaving", activity.appViewModel().lockState.value)
        close()
    }

    /** A confirm prompt that the system cancels as the app leaves no longer covers it: back after the lock period, the app is locked (it stayed open however long away). */
    @Test
    fun aConfirmPromptCancelledAsTheAppLeavesLocksItAfterThePeriod() {
        importWatchWallet()
        (app().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        val activity = start()
        unlock(activity)
        activity.promptController.requestAuth(AuthPurpose.Confirmation, {})
        controller!!.pause().stop()
        activity.promptController.callback.onAuthenticationError(BiometricPrompt.ERROR_CANCELED, "Canceled")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        controller!!.restart().resume()
        frames(5)
        assertTrue("open after a minute away", activity.appViewModel().lockState.value)
        unlock(activity)
        close()
    }

    /**
     * A price alert still being saved when the app locks is there once unlocked, with
     * its typed target, and closes with the saved message when the save answers (the lock ended the
     * screen: unlocked, the target was gone and the alert, saved meanwhile, said nothing).
     */
    @Test
    fun aSaveOnItsWayWhenTheAppLocksEndsOnceUnlocked() {
        // The saving indicator turns while the answer is held: frames end only with infinite animations waiting.
        stopInfiniteAnimations()
        try { saveOnItsWayWhenTheAppLocks() } finally { close(); allowInfiniteAnimations() }
    }

    private fun saveOnItsWayWhenTheAppLocks() {
        importWatchWallet()
        val registry = app().registry()
        (registry.configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        val core = registry.priceAlertService.get() as GemPriceAlertServiceInterface
        val answer = CompletableDeferred<Unit>()
        val held = object : GemPriceAlertServiceInterface by core {
            override suspend fun enablePriceAlert(alert: PriceAlert): Boolean = answer.await().let { core.enablePriceAlert(alert) }
        }
        val activity = start()
        unlock(activity)
        ServiceRegistry::class.java.getField("priceAlertService").apply { isAccessible = true }.set(registry, dagger.internal.Provider { held })
        val navigator = activity.appViewModel().navigator
        navigator.navigate(SetPriceAlertRoute("bitcoin"))
        type(activity, "0.00", "60000")
        click(activity, app().getString(R.string.transfer_confirm))
        background(controller!!, 6)
        assertTrue("open after the period", activity.appViewModel().lockState.value)
        // The back press on the lock leaves the covered screen as it is.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(SetPriceAlertRoute("bitcoin"), navigator.currentRoute)
        unlock(activity)
        assertTrue(runMain { nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "60000" } })
        answer.complete(Unit)
        assertTrue("route ${navigator.currentRoute}", runMain { navigator.currentRoute == null })
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    /** A dapp's wc: link opens the locked app; the dapp's proposal, come while locked, shows once unlocked (it was lost). */
    @Test
    fun aDappsProposalComeWhileLockedShowsOnceUnlocked() {
        AppRelay().use { relay ->
            val dapp = relay.dapp()
            importPhraseWallet()
            (app().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
            val uri = runBlocking { dapp.connect(); dapp.newPairingUri() }
            val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri), app(), MainActivity::class.java))
            val ethereum = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:1"), methods = listOf("personal_sign"), events = listOf("accountsChanged")))
            relay.scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
            runMain { activity.appViewModel().navigator.currentRoute is ConnectionProposalRoute }
            unlock(activity)
            waitForText(activity, "Test Dapp", "Main")
            dapp.close()
        }
        close()
    }

    /**
     * Recreated by a configuration change the app stays open; restored from its saved state after its
     * process ended in the background, it starts locked (its lock's state was lost with the process).
     */
    @Test
    fun theAppRestoredAfterItsProcessEndedStartsLocked() {
        importWatchWallet()
        (app().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        unlock(start())
        controller!!.recreate()
        frames(10)
        assertFalse("locked by a configuration change", controller!!.get().appViewModel().lockState.value)
        val saved = Bundle()
        controller!!.saveInstanceState(saved)
        close()
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        frames(30)
        assertTrue("open after its process ended", restored.get().appViewModel().lockState.value)
        restored.pause().stop().destroy()
        frames(10)
    }

    /** The Security screen's last lock period, below a phone's 470 dp, scrolls into sight and is picked (the screen did not scroll: After 6 hours lay out of reach). */
    @Test
    fun theLastLockPeriodScrollsIntoSightOnAPhone() {
        importWatchWallet()
        val activity = start()
        (app().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        activity.appViewModel().navigator.navigate(unnamed.SecurityRoute)
        waitForText(activity, "After 6 hours")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f)
        frames(10)
        val last = shown(activity, "After 6 hours")!!
        assertTrue(last.positionInRoot.y + last.size.height <= activity.window.decorView.height)
        click(activity, "After 6 hours")
        assertEquals(GemLockPeriod.SIX_HOURS, (app().registry().configStore.get() as ConfigStore).second.value)
        close()
    }
}
