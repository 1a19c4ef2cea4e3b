package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * What happens when the app stays out of sight for [VisibilityController.hideDelay] (the chosen
 * lock period, at least [VisibilityController.DELAY]): the controller
 * records that it was hidden and calls its callback (the app lock), unless the app is visible
 * again or the hiding was its own (a system prompt the app opened, marked by `shouldReset`).
 */
class VisibilityDelayTask(
    private val controller: VisibilityController,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(controller.hideDelay())
        if (controller.isVisible || controller.shouldReset) {
            return
        }
        controller.wasHidden = true
        controller.visibleState.value = true
        controller.callback()
    }
}
