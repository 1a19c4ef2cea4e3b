package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Effects over flows, with the parameters in the order the compiled screens pass them. */
object FlowEffects {
    /**
     * Shows each message [flow] delivers in [hostState]'s snackbar, one after the other, while the
     * caller is composed. A message is its text (a null message is skipped).
     */
    @Composable
    @JvmStatic
    fun collectEvents(flow: Flow<*>, hostState: SnackbarHostState) {
        LaunchedEffect(flow, hostState) {
            flow.collect { event ->
                if (event != null) {
                    hostState.showSnackbar(event.toString())
                }
            }
        }
    }
}
