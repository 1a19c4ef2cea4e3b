package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VisibilityController(
    val scope: CoroutineScope,
    val callback: () -> Unit,
) {
    @JvmField var wasHidden = false
    @JvmField var shouldReset = false
    @JvmField var resetPending = false
    var hideJob: Job? = null

    val visibleState = MutableStateFlow(false)
    val visibleFlow: StateFlow<Boolean> = visibleState.asStateFlow()

    @JvmField var isVisible = true

    fun setVisible(visible: Boolean) {
        isVisible = visible

        // Any pending hide is cancelled on every change, so only the latest hidden call can finish
        // its delayed task.
        hideJob?.cancel()

        if (visible) {
            if (resetPending) {
                shouldReset = false
                resetPending = false
            }
            // Becoming visible resets the exposed flag to false right away, with no delay.
            visibleState.value = false
            return
        }
        hideJob = scope.launch(block = VisibilityDelayTask(this, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        val DELAY = 150.milliseconds
    }
}
