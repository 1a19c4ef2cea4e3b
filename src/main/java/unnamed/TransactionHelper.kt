package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Helpers the compiled screens call (R8 gathered them under this name). */
object TransactionHelper {
    /**
     * A screen's message host: each new [message] (a view model's error) is shown once as a
     * snackbar of the host, then [onShown] clears it in the view model (LaunchBlock kind 0: an empty
     * or null message shows nothing and clears nothing).
     */
    @Composable
    @JvmStatic
    fun rememberMessageState(message: String?, onShown: () -> Any?): StateProcessor {
        val snackbars = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val host = remember(snackbars, scope) { MessageHost(snackbars, scope) }
        LaunchedEffect(message) { LaunchBlock(message, onShown, host, 0.toByte()).invoke(this) }
        return host
    }
}

/** Shows messages as snackbars of [snackbars] (a screen puts its SnackbarHost on it). */
class MessageHost(@JvmField val snackbars: SnackbarHostState, private val scope: CoroutineScope) : StateProcessor {
    override fun show(message: ToastMessage2) {
        scope.launch { snackbars.showSnackbar(message) }
    }
}
