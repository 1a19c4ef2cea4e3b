package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import uniffi.gemstone.Resource

/**
 * The amount screen's resource choice (AmountFieldsKt.ExtrasSection reaches it through the Java
 * ResourceSelector, which adds back the argument R8 dropped).
 */
object ResourceSelectors {
    /** A staking resource as the selector lists it: the resource and its title's string resource. */
    data class Item(@JvmField val resource: Resource, @JvmField val title: Int)

    /**
     * One segmented button per item of [items], [selected] marked; choosing one hands it to
     * [onSelect]; [content] draws an item's label. [p3] and [p4] are defaulted at the only call of
     * the first commit (what they set cannot be told from the tree); the selector does not read them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun Selector(
        items: List<Any?>,
        selected: Any?,
        onSelect: (Any?) -> Any?,
        p3: Boolean = false,
        p4: Any? = null,
        content: @Composable (Any?) -> Any?,
    ) {
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            items.forEachIndexed { index, item ->
                SegmentedButton(
                    selected = item == selected,
                    onClick = { onSelect(item) },
                    shape = SegmentedButtonDefaults.itemShape(index, items.size),
                    modifier = Modifier.testTag("resource_$index"),
                ) {
                    content(item)
                }
            }
        }
    }
}
