/*
 * Tracks playback with observable flags, position and volume animations, and a fade controller
 * borrowed from a pool. reset clears the playing, buffering and paused flags, stopping or snapping
 * the animation tied to each. It then returns the controller to the pool and drops the fade
 * targets. toggleFade starts a fade-in only when no fade is buffering and both a controller and a
 * primary fade target exist.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackStateMachine(
    val scope: CoroutineScope,
    val source: ControllerPool?,
    val clock: FrameClock
) {

    /**
     * Borrowed from source at construction; it stays null when source is null or once reset has
     * released it.
     */
    var controller: FadeController? = source?.acquire()

    val playingState = mutableStateOf(false)
    val bufferingState = mutableStateOf(false)
    val pausedState = mutableStateOf(false)
    val endedState = mutableStateOf(false)

    val positionAnim = AnimatedValue(PackedOffset(0L), ComposableLambdaFactory.offsetConverter)
    val volumeAnim = AnimatedValue(1f, ComposableLambdaFactory.floatConverter)
    val positionState = mutableStateOf(PackedOffset(0L))

    /**
     * Starts at a fixed constant, and reset restores it.
     */
    var startTime: Long = 9223372034707292159L
    var offset: Long = 0L
    var lastPosition: Long = 9223372034707292159L
    var primaryJob: FadeTarget? = null
    var secondaryJob: FadeTarget? = null
    var tertiaryJob: FadeTarget? = null
    var resumed = false

    fun setPosition(position: Long) {
        positionState.value = PackedOffset(position)
    }

    fun reset() {
        if (playingState.value) {
            playingState.value = false
            // The animation changes run in coroutines on scope, so they finish after reset has
            // returned.
            scope.launch { positionAnim.snapTo(PackedOffset(0L)) }
        }
        if (bufferingState.value) {
            bufferingState.value = false
            scope.launch { volumeAnim.stop() }
        }
        if (isPaused()) {
            pausedState.value = false
            scope.launch { positionAnim.stop() }
        }
        // reset leaves endedState, offset and lastPosition as they are.
        resumed = false
        setPosition(0L)
        startTime = 9223372034707292159L
        // The controller goes back to the pool before the field is nulled, so it is released once
        // per reset.
        controller?.let {
            source?.release(it)
        }
        controller = null
        primaryJob = null
        tertiaryJob = null
        secondaryJob = null
    }

    fun toggleFade() {
        val controller = controller
        val stateJob = primaryJob
        // With no fade possible and playback paused, this restores full level at once and animates
        // volume back to 1.
        if (bufferingState.value || stateJob == null || controller == null) {
            if (isPaused()) {
                controller?.setLevel(1f)
                scope.launch { volumeAnim.animateTo(1f) }
            }
            return
        }
        // Setting buffering first means a second call before the fade finishes takes the early
        // return.
        bufferingState.value = true
        val i2 = isPaused()
        val z = !i2
        // When not paused, the level and the volume animation both drop to 0 before fading in.
        if (!i2) controller.setLevel(0f)
        scope.launch {
            if (z) volumeAnim.snapTo(0f)
            controller.fadeIn(stateJob)
        }
    }

    fun isPaused(): Boolean {
        return pausedState.value
    }
}
