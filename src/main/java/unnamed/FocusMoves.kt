package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Java form of [FocusManager.moveFocus], whose [FocusDirection] parameter is a value class (the
 * Java name is mangled). The int is the direction's compose value: 1 Next, 2 Previous, 3 Left,
 * 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit.
 */
object FocusMoves {
    @JvmStatic
    fun moveFocus(focusManager: FocusManager, direction: Int): Boolean =
        focusManager.moveFocus(
            when (direction) {
                1 -> FocusDirection.Next
                2 -> FocusDirection.Previous
                3 -> FocusDirection.Left
                4 -> FocusDirection.Right
                5 -> FocusDirection.Up
                6 -> FocusDirection.Down
                7 -> FocusDirection.Enter
                8 -> FocusDirection.Exit
                else -> throw IllegalArgumentException("invalid FocusDirection $direction")
            },
        )
}
