package unnamed

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration

/** Why the user is asked to authenticate: to open the app, or to confirm an action (signing). */
enum class AuthPurpose { Default, Confirmation }

/** [Locked] until the unlock prompt succeeds; [Success] while the app is open. */
enum class LockStatus { Locked, Success }

/**
 * The app lock: [status], and [post] set by the unlock that has not been handled yet (the
 * requests queued while locked are shown then).
 */
data class LockState(val status: LockStatus, val post: Boolean = false)

/**
 * The lock's state and the request being prompted for: a request finishes once, whatever reports
 * it first (the prompt's result or the lock closing over it).
 */
class LockViewModel(locked: Boolean) : ViewModel() {
    @JvmField
    val mutableState = MutableStateFlow(LockState(if (locked) LockStatus.Locked else LockStatus.Success))

    val state: StateFlow<LockState> = mutableState.asStateFlow()

    private var activeRequest: Long? = null

    /** The app went away long enough: it must be unlocked again. */
    fun lock() {
        mutableState.update { LockState(LockStatus.Locked) }
    }

    /** The queued requests were taken up after the unlock. */
    fun consumePost() {
        mutableState.update { it.copy(post = false) }
    }

    @Synchronized
    fun startRequest(id: Long) {
        activeRequest = id
    }

    /** True when [id] was the request being prompted for (it is finished now); false if it was not. */
    @Synchronized
    fun finishRequest(id: Long): Boolean {
        if (activeRequest != id) {
            return false
        }
        activeRequest = null
        return true
    }
}

/** One request to authenticate; exactly one of [onSuccess] and [onError] runs. */
class AuthRequest(
    @JvmField val id: Long,
    @JvmField val purpose: AuthPurpose,
    @JvmField val onSuccess: () -> Any?,
    @JvmField val onError: () -> Any?,
)

/**
 * The requests waiting for a prompt, in order: [current] is the one prompted for (null once taken),
 * the others wait. All access is under the queue's lock.
 */
class AuthRequestQueue {
    private val waiting = ArrayDeque<AuthRequest>()

    var current: AuthRequest? = null
        private set

    /** Queues [request]; true when it became current at once (no other request is up). */
    @Synchronized
    fun add(request: AuthRequest): Boolean {
        if (current == null && waiting.isEmpty()) {
            current = request
            return true
        }
        waiting.addLast(request)
        return false
    }

    /** Takes the current request out; null if it was already taken. */
    @Synchronized
    fun takeCurrent(): AuthRequest? = current.also { current = null }

    /** Makes the next waiting request current, if no request is current; returns the current one. */
    @Synchronized
    fun next(): AuthRequest? {
        if (current == null) {
            current = waiting.removeFirstOrNull()
        }
        return current
    }
}

/** Shows the system prompt for a request, or for the unlock when the request is null. */
fun interface PromptLauncher {
    fun show(controller: BiometricPromptController, request: AuthRequest?)
}

/** An activity that owns the app's prompt controller (the main activity). */
interface AuthHost {
    val promptController: BiometricPromptController
}

/**
 * The app lock and the queue of authentication requests (before signing, before showing a secret):
 * one system prompt at a time. While the app is locked the unlock prompt comes first and requests
 * wait; without authentication turned on, a request succeeds at once. The prompt's results arrive
 * in [BiometricAuthCallback].
 */
class BiometricPromptController(
    @JvmField val activity: FragmentActivity,
    @JvmField val lockViewModel: LockViewModel,
    private val authenticationEnabled: () -> Boolean,
    /** The activity's visibility: the app's own prompt covering it does not lock the app (its reset flag). */
    @JvmField val promptFlags: VisibilityController = VisibilityController(activity.lifecycleScope, {}),
    private val launcher: PromptLauncher = SystemPrompt,
) {
    @JvmField val requestQueue = AuthRequestQueue()
    @JvmField var requestJob: Job? = null
    @JvmField var retryJob: Job? = null
    private var ids = 0L

    @JvmField
    val callback = BiometricAuthCallback(this)

    init {
        // After an unlock, the requests that waited behind it are prompted for.
        activity.lifecycleScope.launch {
            lockViewModel.state.collect { state ->
                if (state.status == LockStatus.Success && state.post) {
                    lockViewModel.consumePost()
                    requestQueue.next()?.let { showPrompt(it) }
                }
            }
        }
    }

    /** Asks for authentication; [onSuccess] or [onError] runs once it is answered. */
    fun requestAuth(purpose: AuthPurpose, onSuccess: () -> Any?, onError: () -> Any? = {}) {
        if (!authenticationEnabled()) {
            onSuccess()
            return
        }
        val request = AuthRequest(++ids, purpose, onSuccess, onError)
        if (requestQueue.add(request) && lockViewModel.state.value.status == LockStatus.Success) {
            showPrompt(request)
        }
    }

    /** Locks the app and shows the unlock prompt once the activity is in front (one asked for out of sight is refused). */
    fun lock() {
        lockViewModel.lock()
        activity.lifecycleScope.launch { activity.withStarted { showPrompt(null) } }
    }

    /**
     * Prompts for [request], or for the unlock when null. A request prompt is given up (its
     * [AuthRequest.onError] runs) if the app locks before it is answered.
     */
    fun showPrompt(request: AuthRequest?) {
        promptFlags.shouldReset = true
        promptFlags.resetPending = false
        if (request != null) {
            lockViewModel.startRequest(request.id)
            requestJob?.cancel()
            requestJob = activity.lifecycleScope.launch {
                lockViewModel.state.first { it.status != LockStatus.Success }
                val taken = synchronized(requestQueue) { if (requestQueue.current === request) requestQueue.takeCurrent() else null }
                if (taken != null && lockViewModel.finishRequest(taken.id)) {
                    taken.onError()
                }
            }
        }
        launcher.show(this, request)
    }

    /** The androidx biometric prompt: biometrics or the device credential. */
    object SystemPrompt : PromptLauncher {
        override fun show(controller: BiometricPromptController, request: AuthRequest?) {
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(if (request?.purpose == AuthPurpose.Confirmation) "Confirm" else controller.activity.applicationInfo.loadLabel(controller.activity.packageManager))
                .setAllowedAuthenticators(SystemAuthenticator.AUTHENTICATORS)
                .build()
            BiometricPrompt(controller.activity, ContextCompat.getMainExecutor(controller.activity), controller.callback).authenticate(info)
        }
    }

    companion object {
        /** A request from a screen: through the prompt controller of the activity it is shown in. */
        @JvmStatic
        fun requestAuth(context: Context, purpose: AuthPurpose, onSuccess: () -> Any?) {
            val host = ListFactory.findActivity(context) as? AuthHost
                ?: throw IllegalStateException("no prompt controller for $context")
            host.promptController.requestAuth(purpose, onSuccess)
        }
    }
}

/** Shows the unlock prompt again after [delay] (a transient failure of the last one), once the activity is in front. */
class RetryPromptTask(
    private val delay: Duration,
    private val controller: BiometricPromptController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delay)
        controller.activity.withStarted { controller.showPrompt(null) }
    }
}
