package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Contents of the selection lists (LazyColumn bodies), told apart by [kind]:
 * 1 is the chain list of an assets filter (AddressRowMenuLambda kind 1): one row per chain in
 * [items] (the chains the search leaves), checked when in [selected]; a tap hands the chain to
 * [onSelect], which toggles it.
 */
class SelectionLambda(
    private val items: List<*>,
    private val selected: List<*>,
    private val onSelect: Function1<Any?, Any?>,
    private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        check(kind.toInt() == 1) { "SelectionLambda kind $kind" }
        (scope as LazyListScope).items(items, key = { it.toString() }) { item ->
            val label = if (item is String) chainName(item) else item.toString()
            ListItem(
                headlineContent = { Text(label) },
                trailingContent = { Checkbox(checked = item in selected, onCheckedChange = { onSelect(item) }) },
                modifier = Modifier.clickable { onSelect(item) }.testTag("select_" + item),
            )
        }
        return Unit
    }
}
