/*
 * Runs the Security screen in a FragmentActivity that hosts a biometric prompt controller whose
 * launcher only records requests, so no real prompt appears. The first test toggles the switch and
 * picks a lock period by test tag, then builds a fresh config store to see that the values were
 * persisted. It completes authentication by calling the controller's callback with a success
 * result built by reflection. The second test checks the view model's answer when the device check
 * passed to it returns false. settle alternates short sleeps with idling the main looper, so work
 * dispatched off the main thread and results posted back to it can both finish.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.brireria.android.features.settings.viewmodels.security.SecurityViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.GemLockPeriod
import java.time.Duration

/**
 * The app lock's settings: the lock is turned on from the Security screen (the lock period
 * shows then and is kept in the config store); with the lock on, turning it off first asks for the
 * user's authentication through the prompt queue and happens only once the prompt succeeds. A
 * device that cannot authenticate cannot turn the lock on.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityScreenTest {
    /** The activity that owns the prompt controller, as MainActivity does. */
    class LockHostActivity : FragmentActivity(), AuthHost {
        /**
         * Each test sets this before content needs the prompt; reading promptController earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var controller: BiometricPromptController
        override val promptController: BiometricPromptController get() = controller
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(LockHostActivity::class.java).setup().get()
    /**
     * Each request the controller's launcher received, in order.
     */
    private val prompts = mutableListOf<AuthRequest?>()

    private fun configStore(): ConfigStore {
        // Backed by the activity's "config" shared preferences, so a second store built here sees
        // what the first one wrote.
        val config = MultiTypeBox(17, '\u0000').also { it.sharedPreferences = activity.getSharedPreferences("config", 0) }
        return ConfigStore(config, EncryptedSecureStore(activity), LegacyPasswordMigrator(DatabaseHolder(activity), WalletDaoHolder()), Dispatchers.IO)
    }

    @Test
    fun turningTheLockOffNeedsTheUsersAuthentication() {
        val store = configStore()
        // The controller learns from the store whether the lock is on, and its launcher only
        // records the request.
        activity.controller = BiometricPromptController(activity, LockViewModel(false), { store.isAuthenticationEnabled() }) { _, request -> prompts += request }
        // This lambda reports the device as able to authenticate; the second test passes false
        // instead.
        val viewModel = SecurityViewModel(store) { true }
        activity.setContent { SecurityScreen(viewModel) {} }
        settle()
        // With the lock off, no lock_ period options are shown.
        assertFalse(tags().any { it.startsWith("lock_") })

        // Turning the lock on asks for no prompt.
        click("authentication_switch")
        assertTrue(store.isAuthenticationEnabled())
        assertEquals(emptyList<AuthRequest?>(), prompts)
        click("lock_FIVE_MINUTES")
        // Read through a newly built store, which shows the period was persisted and not only held
        // in memory.
        assertEquals(GemLockPeriod.FIVE_MINUTES, configStore().second.value)
        assertTrue(configStore().isAuthenticationEnabled())

        click("authentication_switch")
        assertEquals(1, prompts.size)
        assertTrue("turned off before the prompt was answered", store.isAuthenticationEnabled())
        // The lock stays on until the prompt's success reaches the controller's callback.
        succeed(activity.controller)
        assertFalse(store.isAuthenticationEnabled())
        assertFalse(tags().any { it.startsWith("lock_") })
    }

    @Test
    fun aDeviceThatCannotAuthenticateCannotTurnTheLockOn() {
        val store = configStore()
        val viewModel = SecurityViewModel(store) { false }
        // The request is refused, and the lock stays off.
        assertFalse(viewModel.setAuthenticationEnabled(true))
        assertFalse(store.isAuthenticationEnabled())
    }

    private fun succeed(controller: BiometricPromptController) {
        // The result's constructor is made accessible by reflection, and a success is built with
        // no crypto object and the biometric result type.
        val constructor = BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
        constructor.isAccessible = true
        controller.callback.onAuthenticationSucceeded(constructor.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
        settle()
    }

    private fun settle() {
        // Five rounds of a 10 ms sleep and 100 ms of looper time, 500 ms of looper time in all.
        repeat(5) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * All test tags currently in the composed semantics.
     */
    private fun tags(): List<String> = composedNodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    private fun click(tag: String) {
        // Invokes the OnClick of the first node with the tag; first throws if no such node is
        // composed.
        composedNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
