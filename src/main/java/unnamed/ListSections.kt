/*
 * Builds one LazyColumn from the sections. Each section gets a divider before it (except the
 * first), an optional title, its rows and an optional footer, all keyed by the section's index.
 * Each row goes through ListRow, which takes its texts from GemListRowHost.texts and uses the
 * row's kind, through opens, to decide what a tap does. Title and footer text comes from
 * PromptMapper.words applied to the enum constant's name.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import android.content.Context
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemListSectionFooter
import uniffi.gemstone.GemListSectionTitle

/**
 * The list screens the native core describes (settings, preferences, chain settings, rewards,
 * details): one group per section with its title and footer, one row per [GemListRow]. Rows that
 * lead somewhere (links, pickers, urls, wallets, apps) call [onRow]; a toggle row calls [onToggle]
 * with the value it switches to.
 */
@Composable
fun ListSections(
    sections: List<GemListSection>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onRow: (GemListRow) -> Unit = {},
    onToggle: (GemListRow.Toggle, Boolean) -> Unit = { _, _ -> },
) {
    // The context is read once here, in composable scope, and handed to every row, because the
    // LazyColumn builder block below is not composable.
    val context = LocalContext.current
    LazyColumn(modifier.fillMaxSize(), contentPadding = contentPadding) {
        sections.forEachIndexed { sectionIndex, section ->
            if (sectionIndex > 0) {
                // Every key embeds the section index so keys stay unique across sections; for
                // section 2 these are "divider:2", "title:2", "row:2:0", "row:2:1" and "footer:2".
                item(key = "divider:$sectionIndex") { HorizontalDivider(Modifier.padding(vertical = 4.dp)) }
            }
            if (section.title != GemListSectionTitle.NONE) {
                item(key = "title:$sectionIndex") {
                    Text(
                        PromptMapper.words(section.title.name),
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
            // Row keys come from position (section, index), not from the row itself, so inserting
            // a row changes the keys of every row after it.
            itemsIndexed(section.rows, key = { index, _ -> "row:$sectionIndex:$index" }) { _, row ->
                ListRow(row, context, onRow, onToggle)
            }
            if (section.footer != GemListSectionFooter.NONE) {
                item(key = "footer:$sectionIndex") {
                    Text(
                        PromptMapper.words(section.footer.name),
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun ListRow(
    row: GemListRow,
    context: Context,
    onRow: (GemListRow) -> Unit,
    onToggle: (GemListRow.Toggle, Boolean) -> Unit,
) {
    // In the triple, first is the headline, second the trailing value and third the subtitle; a
    // null second or third leaves its slot empty.
    val texts = GemListRowHost.texts(row, context)
    val modifier = when {
        // A tap anywhere on a toggle row passes the negation of its current state, the same value
        // the Switch's own callback would report.
        row is GemListRow.Toggle -> Modifier.clickable { onToggle(row, !row.isOn) }
        // Row kinds that opens rejects get no click handler and ignore taps.
        opens(row) -> Modifier.clickable { onRow(row) }
        else -> Modifier
    }
    ListItem(
        headlineContent = { Text(texts.first) },
        supportingContent = texts.third?.let { subtitle -> { Text(subtitle) } },
        trailingContent = if (row is GemListRow.Toggle) {
            { Switch(checked = row.isOn, onCheckedChange = { onToggle(row, it) }) }
        } else {
            // Non-toggle rows show their value at the trailing end, or nothing when second is
            // null.
            texts.second?.let { value -> { Text(value) } }
        },
        modifier = modifier,
    )
}

/** Rows a tap acts on: they lead to a screen, a picker, a url or a menu, or copy their value. */
private fun opens(row: GemListRow): Boolean = when (row) {
    is GemListRow.Link, is GemListRow.Url, is GemListRow.Picker, is GemListRow.Wallet, is GemListRow.Identifier, is GemListRow.Address,
    is GemListRow.App, is GemListRow.Explorer, is GemListRow.Network, is GemListRow.Provider, is GemListRow.Quote -> true
    else -> false
}
