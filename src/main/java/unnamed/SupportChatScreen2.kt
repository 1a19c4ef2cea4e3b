/*
 * Shows the support chat from the view model's days, phase, typing and error flows, each collected
 * as Compose state so a new value redraws the screen. The list fills the space above the input
 * bar. It holds an optional load-error row, then each day's centered label followed by its bubble
 * groups, then a typing row. ChatGroup lays out one group, aligned by side, and hands each bubble
 * the callbacks that open a link or retry a failed message. The send button passes the field's
 * text to the view model and then empties the field.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.support.viewmodels.SupportChatViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemSupportBubbleSide
import uniffi.gemstone.GemSupportChatGroup

/**
 * The support chat: days with their bubble groups (the user's on the right), a failed message's
 * retry on tap, the agent typing, and the input bar that sends text.
 */
@Composable
fun SupportChatScreen(viewModel: SupportChatViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    // Each collectAsState read here subscribes the screen, so any new list of days, phase, typing
    // value or error recomposes it.
    val days by viewModel.days.collectAsState()
    val phase by viewModel.phase.collectAsState()
    val typing by viewModel.typing.collectAsState()
    val error by viewModel.error.collectAsState()
    // The field's state is remembered across recompositions, so typed text survives list updates.
    val input = rememberTextFieldState()
    ListComposables.scaffold(title = context.getString(R.string.settings_support), onBack = onBack) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Weight 1 gives the list all height left after the error line and the input row,
            // keeping the input bar pinned at the bottom.
            LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("support_messages")) {
                (phase as? GemListPhase.Error)?.let { item { Text(GemListRowHost.texts(uniffi.gemstone.GemListRow.Error(it.error), context).let { (title, _, message) -> listOfNotNull(title, message).joinToString("\n") }, Modifier.padding(16.dp)) } }
                for (day in days) {
                    // Lazy list keys must be unique, and a repeated key throws, so the header is
                    // keyed by the day's id; this keeps it stable as messages arrive.
                    item(key = "day:" + day.id) {
                        // The label is formatted for the first locale of the current
                        // configuration.
                        val label = DayMapper.formatter(context).formatDayLabel(day.label, day.date, context.resources.configuration.locales[0])
                        Text(label, style = MaterialTheme.typography.labelMedium, modifier = Modifier.fillMaxWidth().padding(8.dp), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                    }
                    // The groups are cast unchecked and wrapped in ChatGroupItem, whose key
                    // identifies each group item in the list.
                    @Suppress("UNCHECKED_CAST")
                    items((day.groups as List<GemSupportChatGroup>).map { ChatGroupItem(it) }, key = { it.key }) { item -> ChatGroup(item.group, viewModel) }
                }
                // A non-null typing value adds one ellipsis row after the last day; null adds
                // nothing.
                typing?.let { item { Text("…", Modifier.padding(16.dp)) } }
            }
            // Shown only while an error is set; tapping it asks the view model to clear it.
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp).clickable { viewModel.clearError() }) }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The field takes the row's remaining width and grows up to four lines before
                // scrolling.
                OutlinedTextField(state = input, modifier = Modifier.weight(1f), lineLimits = TextFieldLineLimits.MultiLine(maxHeightInLines = 4))
                // The text is read before the field is cleared, since reversing the two would send
                // an empty string; blank text is not checked here and goes to sendText as is.
                IconButton(onClick = {
                    viewModel.sendText(input.text.toString())
                    input.clearText()
                }) { Icon(painterResource(R.drawable.ic_arrow_upward), contentDescription = "Send") }
            }
        }
    }
}

/**
 * One bubble group: the side's rows, each drawn by the first commit's bubble
 * ([SupportChatKt.SupportLinkComposables_MessageBubble]: images, the text with its status, links, the
 * copy menu), the user's on the right. A failed message's retry icon sends it again; an image opens.
 */
@Composable
private fun ChatGroup(group: GemSupportChatGroup, viewModel: SupportChatViewModel) {
    val context = LocalContext.current
    val outgoing = group.side == GemSupportBubbleSide.OUTGOING
    // The bubble's argument is cast to String and opened as a URL; any other type fails the cast.
    val onPartAction: (Any?) -> Any? = { url -> openUrl(context, url as String) }
    // The argument is cast to MessageItem, and its message is passed to the view model's retry.
    val onRetry: (Any?) -> Any? = { item -> viewModel.retry((item as MessageItem).message) }
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalAlignment = if (outgoing) Alignment.End else Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Keying each bubble by its message id keeps its composition state with that message when
        // rows are inserted or reordered.
        for (row in group.rows) {
            androidx.compose.runtime.key(row.message.id) {
                SupportChatKt.SupportLinkComposables_MessageBubble(row, onPartAction, onRetry, currentComposer, 0)
            }
        }
    }
}
