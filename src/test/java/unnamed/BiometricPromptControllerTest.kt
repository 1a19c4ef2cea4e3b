/*
 * Drives BiometricPromptController with a stub prompt launcher that records "unlock" or "request
 * <id>" for each prompt it would show. Successes are fed through the controller's callback with an
 * AuthenticationResult built by reflection. The main test follows one sequence: a request made
 * while locked waits, the unlock prompt shows first, queued requests are prompted one at a time in
 * order, and locking again fails any pending request. Each step settles the main looper so the
 * controller's posted work runs before the assertions.
 */
package unnamed

import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app lock and the authentication queue, with the first commit's prompt callback
 * (BiometricAuthCallback) reporting the prompt's results: while locked the unlock prompt comes
 * first and a request waits; one prompt at a time, in order; a request still up when the app locks
 * fails; without authentication turned on a request succeeds at once.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricPromptControllerTest {
    /**
     * A FragmentActivity is used because androidx BiometricPrompt is built around one.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val prompts = mutableListOf<String>()
    private val done = mutableListOf<String>()

    /**
     * The launcher lambda is the only record of which prompts would have shown.
     */
    private fun controller(locked: Boolean, enabled: Boolean = true) =
        BiometricPromptController(activity, LockViewModel(locked), { enabled }) { _, request -> prompts += (request?.let { "request ${it.id}" } ?: "unlock") }

    private fun succeed(controller: BiometricPromptController) {
        // AuthenticationResult has no public constructor, so reflection creates one with no crypto
        // object and a biometric result type.
        val constructor = BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
        constructor.isAccessible = true
        controller.callback.onAuthenticationSucceeded(constructor.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
        settle()
    }

    /**
     * One 100 ms idle of the main looper, shorter than the shared settleFrames.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun unlockFirstThenOneRequestAtATime() {
        val controller = controller(locked = true)
        settle()
        // While the app is locked, a request shows no prompt and waits in the queue.
        controller.requestAuth(AuthPurpose.Confirmation, { done += "sign 1" }, { done += "failed 1" })
        assertEquals(emptyList<String>(), prompts)

        // Locking shows the unlock prompt at once, before any waiting request.
        controller.lock()
        assertEquals(listOf("unlock"), prompts)
        succeed(controller)
        assertEquals(LockStatus.Success, controller.lockViewModel.state.value.status)
        // Once the app is unlocked, the waiting request is prompted next, as request 1.
        assertEquals(listOf("unlock", "request 1"), prompts)

        controller.requestAuth(AuthPurpose.Confirmation, { done += "sign 2" }, { done += "failed 2" })
        // A second request waits behind the open one, so no new prompt appears.
        assertEquals(2, prompts.size)
        succeed(controller)
        // A success completes only the request whose prompt is showing.
        assertEquals(listOf("sign 1"), done)
        assertEquals(listOf("unlock", "request 1", "request 2"), prompts)

        controller.lock()
        settle()
        // Locking with request 2 still pending fails it, then shows the unlock prompt again.
        assertEquals(listOf("sign 1", "failed 2"), done)
        assertEquals("unlock", prompts.last())
    }

    @Test
    fun withoutAuthenticationARequestSucceedsAtOnce() {
        val controller = controller(locked = false, enabled = false)
        // With authentication turned off, onSuccess runs at once and no prompt is recorded; no
        // failure callback is given.
        controller.requestAuth(AuthPurpose.Default, { done += "created" })
        assertEquals(listOf("created"), done)
        assertEquals(emptyList<String>(), prompts)
    }
}
