@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Java forms of the foundation legacy text-field calls that take or return value classes (Offset,
 * TextRange), whose JVM names are mangled. Offsets and ranges travel as their packed longs; the
 * foundation types that are internal to the library cross as Any.
 */
object LegacyTextFieldCalls {
    /** TextLayoutResultProxy.getOffsetForPosition(Offset(position), coerceInVisibleBounds). */
    @JvmStatic
    fun offsetForPosition(layout: Any, position: Long, coerceInVisibleBounds: Boolean): Int =
        (layout as TextLayoutResultProxy).getOffsetForPosition(Offset(position), coerceInVisibleBounds)

    /** TextFieldValue.copy(selection = the packed TextRange). */
    @JvmStatic
    fun withSelection(value: TextFieldValue, selection: Long): TextFieldValue = value.copy(selection = TextRange(selection))

    /** TextFieldSelectionManager.deselect(position), the position a boxed Offset or null. */
    @JvmStatic
    fun deselect(manager: Any, position: Any?) {
        (manager as TextFieldSelectionManager).deselect(position as Offset?)
    }

    /** FocusRequester.requestFocus() with its default direction (Enter); the result is not needed. */
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
