package unnamed

import android.view.View
import androidx.compose.ui.focus.FocusDirection

/** Focus-direction mapping used when a focus move plays its click sound. */
object KeyMapper {
    /** The android.view.View FOCUS_* constant of a compose focus direction, or null (Enter, Exit). */
    @JvmStatic
    @JvmName("toSoundDirection")
    fun toSoundDirection(direction: FocusDirection?): Int? =
        when (direction) {
            FocusDirection.Up -> View.FOCUS_UP
            FocusDirection.Down -> View.FOCUS_DOWN
            FocusDirection.Left -> View.FOCUS_LEFT
            FocusDirection.Right -> View.FOCUS_RIGHT
            FocusDirection.Next -> View.FOCUS_FORWARD
            FocusDirection.Previous -> View.FOCUS_BACKWARD
            else -> null
        }
}
