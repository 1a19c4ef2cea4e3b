/*
 * Holds a float AnimationState and the Job that drives it, which ScrollDeltaSettle runs with this
 * controller on the given scope. fling starts or extends the animation, and reset cancels it and
 * returns the state to 0.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.copy
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlingController {
    var animatable: AnimationState<Float, AnimationVector1D> = AnimationState(
        Float.VectorConverter,
        0f,
        Float.VectorConverter.convertToVector(0f),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false,
    )
    var job: Job? = null

    fun reset() {
        job?.cancel()
        animatable = AnimationState(
            Float.VectorConverter,
            0f,
        )
    }

    fun fling(velocity: Float, density: Density, scope: CoroutineScope) {
        // A velocity at or below one dp in pixels is ignored. For example, at density 2 a velocity
        // of 2 px does nothing.
        if (velocity <= with(density) { 1.dp.toPx() }) return

        // The state is read without snapshot observation, so calling fling does not subscribe the
        // caller to its changes.
        Snapshot.withoutReadObservation {
            val current = animatable.value
            job?.cancel()

            // A running animation continues from its current value minus the velocity. For
            // example, a current value of 10 with a velocity of 4 gives 6. An idle animation
            // starts at minus the velocity.
            animatable = if (animatable.isRunning) {
                animatable.copy(current - velocity)
            } else {
                AnimationState(
                    Float.VectorConverter,
                    -velocity,
                )
            }

            job = scope.launch(block = ScrollDeltaSettle(this))
        }
    }
}
