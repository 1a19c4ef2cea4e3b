package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uniffi.gemstone.ConnectionStatus

/**
 * The LaunchedEffect blocks of the compiled composables, merged by R8 into one class; [kind] picks
 * the block and the captured values are its arguments.
 * Kind 6 (the activity's content): the connection status shown in the message host: a lasting
 * message while the device is offline or the service cannot be reached, dismissed once online.
 */
class EffectLambda private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Byte, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, host: SnackbarHostState, activity: Any?, status: State<*>) :
        this(kind, host, activity, status)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> showConnectionStatus(first as SnackbarHostState, third as State<*>)
            else -> throw IllegalStateException("no effect of kind $kind")
        }
    }

    private suspend fun showConnectionStatus(host: SnackbarHostState, status: State<*>) {
        val message = when (status.value as ConnectionStatus) {
            ConnectionStatus.ONLINE -> null
            ConnectionStatus.NO_INTERNET -> NO_INTERNET
            ConnectionStatus.NO_SERVICE -> NO_SERVICE
        }
        host.currentSnackbarData?.dismiss()
        if (message != null) {
            host.showSnackbar(message, null, false, SnackbarDuration.Indefinite)
        }
    }

    companion object {
        const val NO_INTERNET = "No internet connection"
        const val NO_SERVICE = "The service cannot be reached"
    }
}
