/*
 * Renders the activity list and its filter sheet. TransactionsListLambda adapts a (padding,
 * composer, changed) call into TransactionsList, which picks by GemListPhase between an empty
 * state, an error text and day-grouped rows (byDay for the groups, dayTitle for their headers).
 * Row taps and empty-state buttons become event objects passed to onEvent. FiltersSheet holds no
 * selection of its own: it reads the picks from the session and reports each change as a whole new
 * list through onChains or onTypes. The text helpers turn enum names into words when no fixed text
 * exists.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemChainsFilterSummary
import uniffi.gemstone.GemEmptyState
import uniffi.gemstone.GemEmptyStateAction
import uniffi.gemstone.GemEmptyStateText
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemTransactionFilter
import uniffi.gemstone.GemTransactionRow
import uniffi.gemstone.GemTransactionsFilterSession
import uniffi.gemstone.GemTransactionsFilterSummary
import uniffi.gemstone.GemTransactionsFilterView
import uniffi.gemstone.chainRow
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

/**
 * The activity screen's content (TransactionsFilterContent's screen body): the transaction rows of
 * [rows] grouped by day, the empty state of the [phase], a progress bar while [isLoading]; row taps
 * and empty-state actions go to [onEvent].
 */
class TransactionsListLambda(
    private val rows: List<*>,
    private val onEvent: Function1<Any?, Any?>,
    private val isLoading: Boolean,
    private val phase: GemListPhase,
    private val listState: LazyListState,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * filterIsInstance drops any entry that is not a GemTransactionRow, so such entries are left
     * out rather than failing a cast.
     */
    private val body: @Composable (PaddingValues) -> Unit = { padding ->
        TransactionsLists.TransactionsList(rows.filterIsInstance<GemTransactionRow>(), onEvent, isLoading, phase, listState, padding)
    }

    /**
     * The composer must be a Composer and changed an Int, since both are cast unchecked; Unit is
     * returned because Function3 must yield a value.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(padding, composer as Composer, changed as Int)
        return Unit
    }
}

object TransactionsLists {
    /** The day a row's time ([createdAt] in ms) falls on, as the list's section header shows it (DateFormatter's day label). */
    @JvmStatic
    fun dayTitle(createdAt: Long, context: Context, zone: ZoneId = ZoneId.systemDefault()): String {
        // The epoch milliseconds are read in [zone], so one instant can fall on different days:
        // 84600000 (1970-01-01T23:30Z) is January 1 in UTC but January 2 in UTC+1.
        val date = Instant.ofEpochMilli(createdAt).atZone(zone).toLocalDate()
        val formatter = DayMapper.formatter(context)
        // The boundaries label the day first; formatDayLabel then gets that label, the date and
        // the first locale of the configuration.
        return formatter.formatDayLabel(formatter.boundaries.label(DayMapper.toGemDay(date)), date, context.resources.configuration.locales[0])
    }

    /** The rows by the day they were made, newest day first, in the given order inside a day. */
    @JvmStatic
    fun byDay(rows: List<GemTransactionRow>, zone: ZoneId = ZoneId.systemDefault()): List<Pair<Long, List<GemTransactionRow>>> =
        rows.sortedByDescending { it.createdAt }
            .groupBy { Instant.ofEpochMilli(it.createdAt).atZone(zone).toLocalDate() }
            .map { (_, dayRows) -> dayRows.first().createdAt to dayRows }

    @Composable
    @JvmStatic
    fun TransactionsList(
        rows: List<GemTransactionRow>,
        onEvent: Function1<Any?, Any?>,
        isLoading: Boolean,
        phase: GemListPhase,
        listState: LazyListState,
        padding: PaddingValues,
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The progress bar sits above whichever phase is shown, so rows or an empty state stay
            // visible while loading.
            if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            when (phase) {
                is GemListPhase.Empty -> EmptyState(phase.state, onEvent)
                is GemListPhase.Error -> Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    // A null error message falls back to the app's generic error string.
                    Text(phase.error.message ?: stringResource(R.string.errors_error_occurred), textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.error)
                }
                // The list scrolls with the caller's listState, so its scroll position is kept
                // across recompositions.
                GemListPhase.Rows -> LazyColumn(state = listState, modifier = Modifier.fillMaxSize().testTag("transactions")) {
                    // byDay sorts all rows newest first, then groups them by local date. Each
                    // group is keyed by its newest row's time, which also feeds the header.
                    // Example: rows at Jan 2 10:00, Jan 1 18:00 and Jan 2 08:00 give [(Jan 2
                    // 10:00, [10:00, 08:00]), (Jan 1 18:00, [18:00])].
                    for ((day, dayRows) in byDay(rows)) {
                        // Header keys are "day_" plus that millisecond value; two days cannot
                        // share it, since their newest rows differ in time.
                        item(key = "day_$day") {
                            Text(
                                text = dayTitle(day, LocalContext.current),
                                style = MaterialTheme.typography.titleSmall,
                                color = MaterialTheme.colorScheme.secondary,
                                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
                            )
                        }
                        // Row keys are the row ids, which must be unique across the whole list
                        // because LazyColumn rejects duplicate keys.
                        items(dayRows, key = { it.id }) { row ->
                            val position = ButtonSize.forPosition(dayRows.indexOf(row), dayRows.size)
                            // A tap wraps the row id in TransactionIdAction for onEvent; the
                            // composer and a changed mask of 0 are passed straight to the row
                            // composable.
                            TransactionRowComposablesKt.TransactionListItem(
                                row, position, { onEvent(TransactionIdAction(row.id)); Unit }, currentComposer, 0,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun EmptyState(state: GemEmptyState, onEvent: Function1<Any?, Any?>) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp).testTag("empty_state"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title is always shown; the description only when the state has one.
            Text(emptyText(state.title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            state.description?.let {
                Text(emptyText(it), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.secondary, textAlign = TextAlign.Center)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (action in state.actions) {
                    // Only BUY, RECEIVE and CLEAR_FILTERS map to events; for any other action,
                    // continue skips the button entirely.
                    val event: TransactionsEvent = when (action) {
                        GemEmptyStateAction.BUY -> BuyAction
                        GemEmptyStateAction.RECEIVE -> ReceiveAction
                        GemEmptyStateAction.CLEAR_FILTERS -> ClearFiltersAction
                        else -> continue
                    }
                    // The button label comes from the enum name, so CLEAR_FILTERS reads "Clear
                    // filters".
                    OutlinedButton(onClick = { onEvent(event) }) { Text(actionText(action)) }
                }
            }
        }
    }

    /** The empty state's texts of the activity list. */
    @JvmStatic
    fun emptyText(text: GemEmptyStateText): String = when (text) {
        // These four texts are fixed English; any other GemEmptyStateText falls back to its name
        // in words.
        GemEmptyStateText.ACTIVITY_TITLE -> "No transactions yet"
        GemEmptyStateText.ACTIVITY_DESCRIPTION -> "Your transactions will appear here."
        GemEmptyStateText.SEARCH_ACTIVITY_TITLE -> "No transactions found"
        GemEmptyStateText.SEARCH_ACTIVITY_DESCRIPTION -> "Try other filters."
        else -> words(text.name)
    }

    private fun actionText(action: GemEmptyStateAction): String = words(action.name)

    /**
     * For example, SEARCH_ACTIVITY_TITLE becomes "search activity title", then "Search activity
     * title"; Locale.ROOT keeps the casing independent of the device language.
     */
    private fun words(name: String): String =
        name.lowercase(Locale.ROOT).split('_').joinToString(" ").replaceFirstChar { it.titlecase(Locale.ROOT) }

    /** The chain filter's summary: all networks, the one picked, or how many. */
    @JvmStatic
    fun chainsText(summary: GemChainsFilterSummary): String = when (summary) {
        // A single picked chain shows its chain row's title; a count is shown as the number
        // followed by "networks".
        GemChainsFilterSummary.All -> "All networks"
        is GemChainsFilterSummary.Chain -> chainRow(summary.chain).title
        is GemChainsFilterSummary.Count -> "${summary.count} networks"
    }

    /** The kind filter's summary: all kinds, the one picked, or how many. */
    @JvmStatic
    fun typesText(summary: GemTransactionsFilterSummary): String = when (summary) {
        // A single filter is named the way filterText names it in the type rows below.
        GemTransactionsFilterSummary.All -> "All types"
        is GemTransactionsFilterSummary.Filter -> filterText(summary.filter)
        is GemTransactionsFilterSummary.Count -> "${summary.count} types"
    }

    @JvmStatic
    fun filterText(filter: GemTransactionFilter): String = words(filter.name)
}

/** The activity's filter sheet (TransactionsFilterContent shows it from its filter button). */
object TransactionsFilters {
    /**
     * The activity's filter sheet, shown while [expanded]: the networks of [session] and the
     * transaction kinds of [view], each with a check; a tap reports the new pick
     * ([onChains] with chain ids, [onTypes] with GemTransactionFilter), "Clear" drops both.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun FiltersSheet(
        expanded: Boolean,
        session: GemTransactionsFilterSession?,
        view: GemTransactionsFilterView?,
        onDismiss: Function0<Unit>,
        onChains: Function1<List<String>, Any?>,
        onTypes: Function1<List<GemTransactionFilter>, Any?>,
        onClear: Function0<Unit>,
    ) {
        // Nothing is composed unless the sheet is expanded and both session and view exist; when
        // expanded turns false, the sheet leaves the composition.
        if (!expanded || session == null || view == null) return
        ModalBottomSheet(onDismissRequest = { onDismiss() }) {
            Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp).testTag("filters_sheet")) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Filters", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                    // Clear is offered only while the view reports an active filter.
                    if (view.isFiltered) TextButton(onClick = { onClear() }) { Text("Clear") }
                }
                Text(
                    TransactionsLists.chainsText(view.chainsSummary),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                )
                for (chain in session.chains) {
                    // The check state is read from the session on each composition, so a tap shows
                    // only after the caller updates the session.
                    val picked = chain in session.selectedChains
                    // The callback gets the full new selection: with [a] picked, tapping b sends
                    // [a, b], and tapping a sends []. Each row's test tag is "filter_" plus the
                    // chain.
                    CheckRow(chainRow(chain).title, picked, "filter_$chain") { onChains(if (picked) session.selectedChains - chain else session.selectedChains + chain) }
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    TransactionsLists.typesText(view.typesSummary),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                )
                // The type rows come from the view, but whether each is checked comes from the
                // session's selectedTypes.
                for (type in view.types) {
                    val picked = type in session.selectedTypes
                    CheckRow(TransactionsLists.filterText(type), picked) {
                        // As with chains, a tap removes a picked type or appends an unpicked one,
                        // and the whole list is sent.
                        onTypes(if (picked) session.selectedTypes - type else session.selectedTypes + type)
                    }
                }
            }
        }
    }

    @Composable
    private fun CheckRow(label: String, checked: Boolean, tag: String = "filter_$label", onToggle: () -> Unit) {
        // Both the row click and the checkbox call onToggle, so the whole row acts as one toggle.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onToggle() }.padding(horizontal = 16.dp, vertical = 4.dp).testTag(tag),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, modifier = Modifier.weight(1f))
            // The checkbox's new value is ignored; toggling relies on the caller working out the
            // change from [checked].
            Checkbox(checked = checked, onCheckedChange = { onToggle() })
        }
    }
}
