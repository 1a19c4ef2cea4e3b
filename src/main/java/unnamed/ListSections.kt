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
import java.text.DateFormat
import java.util.Date
import uniffi.gemstone.GemListFieldValue
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemListSectionFooter
import uniffi.gemstone.GemListSectionTitle
import uniffi.gemstone.GemRowAction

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
    val context = LocalContext.current
    LazyColumn(modifier.fillMaxSize(), contentPadding = contentPadding) {
        sections.forEachIndexed { sectionIndex, section ->
            if (sectionIndex > 0) {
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
    val texts = ListRowTexts.of(row, context)
    val modifier = when {
        row is GemListRow.Toggle -> Modifier.clickable { onToggle(row, !row.isOn) }
        ListRowTexts.opens(row) -> Modifier.clickable { onRow(row) }
        else -> Modifier
    }
    ListItem(
        headlineContent = { Text(texts.first) },
        supportingContent = texts.third?.let { subtitle -> { Text(subtitle) } },
        trailingContent = if (row is GemListRow.Toggle) {
            { Switch(checked = row.isOn, onCheckedChange = { onToggle(row, it) }) }
        } else {
            texts.second?.let { value -> { Text(value) } }
        },
        modifier = modifier,
    )
}

/** The texts of a list row: its title, its value (trailing) and a subtitle. */
object ListRowTexts {
    /** Rows a tap acts on: they lead to a screen, a picker, a url or a menu. */
    @JvmStatic
    fun opens(row: GemListRow): Boolean = when (row) {
        is GemListRow.Link, is GemListRow.Url, is GemListRow.Picker, is GemListRow.Wallet,
        is GemListRow.App, is GemListRow.Explorer, is GemListRow.Network, is GemListRow.Provider, is GemListRow.Quote -> true
        else -> false
    }

    /** The action a row carries itself (links, pickers and toggles), without asking the core. */
    @JvmStatic
    fun action(row: GemListRow): GemRowAction? = when (row) {
        is GemListRow.Link -> row.action
        is GemListRow.Picker -> row.action
        is GemListRow.Toggle -> row.action
        else -> null
    }

    @JvmStatic
    fun of(row: GemListRow, context: Context): Triple<String, String?, String?> = when (row) {
        is GemListRow.Icon -> Triple(row.icon.toString(), null, null)
        is GemListRow.Network -> Triple(PromptMapper.title(row.title, context), row.name, null)
        is GemListRow.Amount -> Triple(PromptMapper.title(row.title, context), AmountFormatter.formatAmount(row.amount), null)
        is GemListRow.Ranked -> Triple(PromptMapper.title(row.title, context), AmountFormatter.formatAmount(row.amount), row.tag)
        is GemListRow.Action -> Triple(PromptMapper.title(row.title, context), row.value?.let { AmountFormatter.formatAmount(it) }, null)
        is GemListRow.AllTime -> Triple(PromptMapper.title(row.title, context), AmountFormatter.formatAmount(row.value), AmountFormatter.formatAmount(row.change) + " · " + date(row.date))
        is GemListRow.Label -> Triple(PromptMapper.title(row.title, context), PromptMapper.text(row.text, context), null)
        is GemListRow.Date -> Triple(PromptMapper.title(row.title, context), date(row.date), null)
        is GemListRow.Text -> Triple(PromptMapper.title(row.title, context), row.value, null)
        is GemListRow.Provider -> Triple(PromptMapper.title(row.title, context), row.name, row.contract)
        is GemListRow.Identifier -> Triple(PromptMapper.title(row.title, context), row.copy.display, row.address)
        is GemListRow.Address -> Triple(row.copy.display, null, null)
        is GemListRow.Link -> Triple(PromptMapper.title(row.title, context), row.value, null)
        is GemListRow.Url -> Triple(PromptMapper.title(row.title, context), row.value, null)
        is GemListRow.Memo -> Triple(PromptMapper.title(row.title, context), row.value, null)
        is GemListRow.App -> Triple(PromptMapper.title(row.title, context), row.name, null)
        is GemListRow.Wallet -> Triple(row.wallet.name, null, PromptMapper.title(row.title, context))
        is GemListRow.Picker -> Triple(PromptMapper.title(row.title, context), PromptMapper.text(row.value, context), null)
        is GemListRow.Toggle -> Triple(PromptMapper.text(row.label, context), null, null)
        is GemListRow.Explorer -> Triple(PromptMapper.text(row.title, context), null, null)
        is GemListRow.Avatar -> Triple(row.avatar.toString(), null, null)
        is GemListRow.WalletAvatar -> Triple(row.imageUrl ?: "", null, null)
        is GemListRow.Lines -> Triple(PromptMapper.title(row.title, context), null, row.lines.joinToString("\n") { PromptMapper.text(it, context) })
        is GemListRow.Notice -> Triple(PromptMapper.title(row.title, context), null, row.message?.let { PromptMapper.text(it, context) })
        is GemListRow.Error -> Triple(PromptMapper.title(uniffi.gemstone.GemListRowTitle.ERROR, context), null, row.error.message)
        is GemListRow.Field -> Triple(PromptMapper.text(row.title, context), field(row.value), null)
        is GemListRow.Quote -> Triple(PromptMapper.title(row.title, context), row.value?.let { AmountFormatter.formatAmount(it) }, row.change?.let { AmountFormatter.formatAmount(it) })
        is GemListRow.AssetChange -> Triple(row.name, AmountFormatter.formatAmount(row.amount), null)
        is GemListRow.Duration -> Triple(PromptMapper.title(row.title, context), DurationFormatter.format(row.parts), null)
        is GemListRow.Social -> Triple(row.links.joinToString(" · ") { it.toString() }, null, null)
        is GemListRow.Rate -> Triple(PromptMapper.title(row.title, context), row.rate.baseSymbol + " " + AmountFormatter.formatAmount(row.rate.value), null)
        is GemListRow.Latency -> Triple(PromptMapper.title(row.title, context) + row.titleSuffix, latencyText(row.status, context), row.host)
        GemListRow.Loading -> Triple("…", null, null)
    }

    private fun field(value: GemListFieldValue): String = when (value) {
        is GemListFieldValue.Text -> value.text
        is GemListFieldValue.Date -> date(value.date)
        is GemListFieldValue.Address -> value.display
    }

    /** A row's date: the bindings' DateTimeUtc converter already lifts the core's seconds to milliseconds. */
    private fun date(epochMillis: Long): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(epochMillis))
}
