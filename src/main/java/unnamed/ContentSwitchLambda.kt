package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import uniffi.gemstone.GemCollectibleMenuRow

/**
 * Kind 15: the "more" menu of HeaderButtonsKt.HeaderActionButtons (the DropdownMenu's content): one
 * item per row of [rows] (a collectible's menu rows: the action's title, destructive ones in the
 * error colour); choosing one closes the menu ([expanded]) and hands the row to [onAction].
 * [flag] is the compiled call's constant (false); nothing here reads it.
 */
class ContentSwitchLambda(
    private val kind: Byte,
    private val rows: List<*>,
    private val onAction: Function1<Any?, Any?>,
    private val expanded: MutableState<Boolean>,
    @Suppress("unused") private val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable ColumnScope.() -> Unit = {
        val context = LocalContext.current
        for (row in rows) {
            val menuRow = row as GemCollectibleMenuRow
            val color = if (menuRow.isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
            DropdownMenuItem(
                text = { Text(actionTitle(menuRow.action, context), color = color) },
                onClick = {
                    expanded.value = false
                    onAction.invoke(menuRow)
                },
                modifier = Modifier.testTag("menu_" + menuRow.action.name.lowercase()),
            )
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
        return Unit
    }
}
