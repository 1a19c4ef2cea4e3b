/*
 * Builds the currency screen's body from the scaffold padding it is given. The body is a
 * single-line search field above a lazy list of the given sections, with dividers between
 * sections. Each row is a clickable list item, and the selected row carries a check icon. A prompt
 * row follows when the list's phase is empty. The search text and the scroll position live in the
 * passed TextFieldState and LazyListState, so this class holds no state of its own. The caller
 * invokes the instance with padding, composer and changed flags, and invoke forwards them to the
 * body.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemCurrencyList
import uniffi.gemstone.GemCurrencyRow
import uniffi.gemstone.GemCurrencySection
import uniffi.gemstone.GemListPhase

/**
 * Body of the currency screen (CurrencyListScreen): a search field bound to [filterScope] over the
 * currency sections, one group per section, the selected currency checked. A tap hands the row to
 * [onAction].
 */
class CurrencyListContent(
    private val filterScope: TextFieldState,
    private val currencyList: GemCurrencyList?,
    private val listState: LazyListState,
    private val sections: List<*>,
    private val onAction: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Created once per instance and reused on every invoke.
     */
    private val body: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                state = filterScope,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
                lineLimits = TextFieldLineLimits.SingleLine,
            )
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                // Every element must be a GemCurrencySection, or the cast throws
                // ClassCastException.
                sections.forEachIndexed { index, section ->
                    section as GemCurrencySection
                    // Dividers go only between sections, so three sections give two dividers,
                    // keyed divider-1 and divider-2.
                    if (index > 0) {
                        item(key = "divider-$index") { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
                    }
                    // Adding the section kind lets one currency appear in several sections, but
                    // keys must still be unique across the whole list.
                    items(section.rows, key = { row -> "${section.kind}-${row.currency}" }) { row: GemCurrencyRow ->
                        ListItem(
                            headlineContent = { Text(row.title) },
                            trailingContent = if (row.isSelected) {
                                { Icon(painterResource(R.drawable.ic_check), contentDescription = null) }
                            } else {
                                // Unselected rows get no trailing slot at all.
                                null
                            },
                            modifier = Modifier.clickable { onAction.invoke(row) },
                        )
                    }
                }
                (currencyList?.phase as? GemListPhase.Empty)?.let { empty ->
                    item { ListItem(headlineContent = { Text(PromptMapper.words(empty.state.title.name.removeSuffix("_TITLE"))) }) }
                }
            }
        }
    }

    /**
     * The untyped arguments must be a PaddingValues, a Composer and an Int, or the casts throw.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(padding, composer as Composer, changed as Int)
        // Returns Unit to satisfy Function3's nullable result type.
        return Unit
    }
}
