@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The private members of foundation's TextFieldCoreModifierNode that its scroll placement lambdas
 * (PlacementLambda) use: the visual text's selection, updateScrollState(density, containerSize,
 * textLayoutSize, selection, layoutDirection) and the scroll state's value. The node keeps them
 * private (its scroll state has only a synthetic accessor), so they are looked up once by reflection.
 */
object TextFieldCoreNodes {
    private val textFieldState: Field by lazy {
        TextFieldCoreModifierNode::class.java.getDeclaredField("textFieldState").apply { isAccessible = true }
    }
    private val scrollState: Field by lazy {
        TextFieldCoreModifierNode::class.java.getDeclaredField("scrollState").apply { isAccessible = true }
    }
    private val updateScrollState: Method by lazy {
        TextFieldCoreModifierNode::class.java.getDeclaredMethod(
            "updateScrollState-tIlFzwE",
            Density::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            LayoutDirection::class.java,
        ).apply { isAccessible = true }
    }

    /** The selection (a packed TextRange) of the text the field shows. */
    @JvmStatic
    fun visualSelection(node: TextFieldCoreModifierNode): Long =
        (textFieldState.get(node) as TransformedTextFieldState).visualText.selection.packedValue

    /** Scrolls the field so that the cursor of [selection] stays in view (the node's updateScrollState). */
    @JvmStatic
    fun updateScrollState(
        node: TextFieldCoreModifierNode,
        density: Density,
        containerSize: Int,
        textLayoutSize: Int,
        selection: Long,
        layoutDirection: LayoutDirection,
    ) {
        try {
            updateScrollState.invoke(node, density, containerSize, textLayoutSize, selection, layoutDirection)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    /** The node's current scroll offset in pixels. */
    @JvmStatic
    fun scrollValue(node: TextFieldCoreModifierNode): Int = (scrollState.get(node) as ScrollState).value
}
