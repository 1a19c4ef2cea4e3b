/*
 * Handles biometric prompt results for the host controller in two modes picked by the lock state.
 * Once the state is Success, each result settles the request at the head of requestQueue, and then
 * the next queued request is shown. Before that, the prompt is the unlock prompt: success marks
 * the state Success, and an error either retries after a delay or closes the app's task.
 */
package unnamed

import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.GemAuthPromptOutcome
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BiometricAuthCallback(private val host: BiometricPromptController) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(i: Int, sequence: CharSequence) {
        val current = host
        val toast = current.promptFlags
        // Both callbacks set these flags the same way: a visible prompt clears shouldReset, and a
        // hidden one marks resetPending.
        if (toast.isVisible) {
            toast.shouldReset = false
        } else {
            toast.resetPending = true
        }
        if (current.lockViewModel.state.value.status == LockStatus.Success) {
            // A request's prompt closed as the app left covers it no more: the time away counts towards the lock.
            if (!toast.isVisible) toast.shouldReset = false
            val walletStore = current.requestQueue
            val activeThrottlePin = synchronized(walletStore) { walletStore.current } ?: return
            // Unlisted error codes become FAILED; for example, code 7 yields LOCKED_OUT. The same
            // table is repeated in the other branch.
            val errorState = when (i) {
                1, 2, 8 -> GemAuthPromptOutcome.TRANSIENT
                10, 13, 3 -> GemAuthPromptOutcome.CANCELLED_BY_USER
                5 -> GemAuthPromptOutcome.CANCELLED_BY_SYSTEM
                7 -> GemAuthPromptOutcome.LOCKED_OUT
                11, 12 -> GemAuthPromptOutcome.UNAVAILABLE
                else -> GemAuthPromptOutcome.FAILED
            }
            val errText = errorState.errorText()?.let { ErrorTexts.format(it, current.activity) }
            if (errText != null) {
                Toast.makeText(current.activity, errText, Toast.LENGTH_LONG).show()
            }
            // takeCurrent can still return null here, which ends handling without touching the job
            // or the callbacks.
            val session = walletStore.takeCurrent() ?: return
            current.requestJob?.cancel()
            current.requestJob = null
            current.lockViewModel.finishRequest(session.id)
            session.onError.invoke()
            walletStore.next()?.let { current.showPrompt(it) }
        } else {
            val errorState = when (i) {
                1, 2, 8 -> GemAuthPromptOutcome.TRANSIENT
                10, 13, 3 -> GemAuthPromptOutcome.CANCELLED_BY_USER
                5 -> GemAuthPromptOutcome.CANCELLED_BY_SYSTEM
                7 -> GemAuthPromptOutcome.LOCKED_OUT
                11, 12 -> GemAuthPromptOutcome.UNAVAILABLE
                else -> GemAuthPromptOutcome.FAILED
            }

            val delay = errorState.retryDelayMilliseconds()?.let { it.toLong().toDuration(DurationUnit.MILLISECONDS) }
            // Without a retry delay for the outcome, finishAffinity closes every activity in this
            // task. With a delay, any pending retry is cancelled and replaced, so only the newest
            // one waits.
            if (delay == null) {
                current.activity.finishAffinity()
            } else {
                current.retryJob?.cancel()
                current.retryJob = current.activity.lifecycleScope.launch(block = RetryPromptTask(delay, current, null, 25))
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val current = host
        val toast = current.promptFlags
        if (toast.isVisible) {
            toast.shouldReset = false
        } else {
            toast.resetPending = true
        }
        // A pending unlock retry is dropped on success in either mode.
        current.retryJob?.cancel()
        if (current.lockViewModel.state.value.status == LockStatus.Success) {
            val walletStore = current.requestQueue
            val session = synchronized(walletStore) { walletStore.current } ?: return
            val notify = walletStore.takeCurrent() ?: return
            current.requestJob?.cancel()
            current.requestJob = null
            // onSuccess runs only when finishRequest reports true for this id.
            if (current.lockViewModel.finishRequest(notify.id)) {
                notify.onSuccess.invoke()
            }
            walletStore.next()?.let { current.showPrompt(it) }
        } else {
            // Only a non-Success state is changed, so a repeated success does not post again.
            current.lockViewModel.mutableState.update {
                if (it.status != LockStatus.Success) it.copy(status = LockStatus.Success, post = true) else it
            }
        }
    }
}
