package unnamed

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/**
 * The task FlingController.fling launches (kind 28 of the first commit's merged CoroutineTask, whose
 * body is in no file): foundation's LazyLayoutScrollDeltaBetweenPasses animates the remaining delta
 * back to zero with a spring of stiffness 400 and visibility threshold 0.5, as one sequential
 * animation continuing the running one (javap of its updateScrollDeltaForApproach lambda).
 */
class ScrollDeltaSettle(private val controller: FlingController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.animatable.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f), true)
    }
}
