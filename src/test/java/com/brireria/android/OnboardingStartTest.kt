package com.brireria.android

import android.app.KeyguardManager
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.WalletType
import unnamed.ConfigStore
import unnamed.WalletRootRouteObject

/**
 * Onboarding from a fresh install: a wallet created opens the wallet root. The import is
 * [ImportStartTest]'s: a second fresh start in the same JVM gets no recomposition of its first screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class OnboardingStartTest {
    private lateinit var activity: MainActivity

    @After
    fun closeApp() = close()

    /** From a fresh start, create: the terms accepted, the reminders passed, the new phrase shown. */
    private fun startOnANewWalletsPhrase() {
        activity = start()
        click(activity, "create_wallet")
        listOf("term_SELF_CUSTODY", "term_RECOVERY", "term_RESPONSIBILITY").forEach { click(activity, it) }
        click(activity, "accept_terms_continue")
        click(activity, "reminders_continue")
        waitForText(activity, "1. ", "12. ")
    }

    /** Create: the terms, the reminders, the phrase written down (kept by a rotation), the verify step's reminder closed, its words verified, the app lock's prompt passed: the new wallet's root. */
    @Test
    fun aCreatedWalletsPhraseVerifiedOpensItsWalletRoot() {
        startOnANewWalletsPhrase()
        fun words() = screenText(activity).mapNotNull { Regex("""^\d+\. (\w+)$""").find(it)?.groupValues?.get(1) }
        val phrase = words()
        assertEquals(12, phrase.size)
        // Recreated (a rotation), the activity shows the same phrase, not a new one.
        controller!!.recreate()
        activity = controller!!.get()
        frames()
        assertEquals(phrase, words())
        click(activity, "confirm_phrase")
        // The verify step's Back returns to the same phrase.
        click(activity, "Back")
        click(activity, "confirm_phrase")
        // The reminder above the verify step closes with its Done (it stayed).
        click(activity, activity.getString(com.duewallet.app.R.string.common_done))
        assertEquals(null, shown(activity, activity.getString(com.duewallet.app.R.string.onboarding_security_create_wallet_keep_safe_subtitle)))
        val picked = mutableListOf<String>()
        repeat(3) { round ->
            waitForText(activity, "$round / 3")
            // The word of the phrase among the current group's chips (the others are decoys).
            val chip = nodes(activity).first { node ->
                node.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("choice_") == true &&
                    node.config.getOrNull(SemanticsProperties.Disabled) == null &&
                    node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.any { it.text in phrase }
            }
            picked += chip.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.first { it.text in phrase }.text
            click(activity, chip.config[SemanticsProperties.TestTag])
        }
        // The words picked are listed as picked.
        waitForText(activity, picked.joinToString(" "))
        (app().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // Tapped twice, one prompt: the second tap asks nothing more.
        repeat(2) { click(activity, "verify_continue") }
        val sessions = app().registry().walletSessionService.get() as BrireRiaSessionServiceInterface
        assertTrue("created before the prompt", activity.promptController.requestQueue.current != null && runBlocking { sessions.getWallets() }.isEmpty())
        activity.promptController.callback.onAuthenticationSucceeded(
            BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
        )
        runMain { activity.appViewModel().screenState.value == WalletRootRouteObject.INSTANCE && shown(activity, "wallet_home") != null }
        assertEquals(null, activity.promptController.requestQueue.current)
        assertEquals(WalletRootRouteObject.INSTANCE, activity.appViewModel().screenState.value)
        val wallet = runBlocking { sessions.getWallets() }.single()
        assertEquals(WalletType.MULTICOIN, wallet.walletType)
        // The wallet is the phrase written down and verified.
        assertEquals(phrase, (runBlocking { (app().registry().walletService.get() as uniffi.gemstone.BrireRiaServiceInterface).exportSecret(wallet.id) } as uniffi.gemstone.BrireRiaSecret.Words).words)
        waitForText(activity, wallet.name)
    }

    /** The process ended in the background on a creation's phrase; restored on onboarding, a creation started anew shows its reminders first (its phrase showed at once). */
    @Test
    fun aCreationStartedAfterTheProcessEndedShowsItsRemindersFirst() {
        startOnANewWalletsPhrase()
        activity = restoreAfterProcessDeath()
        click(activity, "create_wallet")
        assertTrue(screenText(activity).toString(), shown(activity, "reminders_continue") != null)
    }
}
