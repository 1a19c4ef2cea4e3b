/*
 * Builds the rewards screen from the view model's state flows. The rewards session is turned into
 * a view state for the current time. The redemption failure, then the general error, then any
 * failure to build that view state fill a single error line, in that order. The rest of the list
 * follows the view state's rewards: notices, the invite text, either the user's own code with a
 * share action or a field to create one, a field for someone else's code, the section rows and the
 * redemptions. Actions go back through viewModel.request with 0 and a new code, 2 and a code to
 * use, or 1 and a redemption id. Two dialogs sit outside the list: one offers an incoming
 * activation code and calls onCodeHandled on dismissal, the other confirms a chosen redemption.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.brireria.android.features.rewards.viewmodels.RewardsViewModel
import com.duewallet.app.R
import kotlinx.coroutines.flow.update
import uniffi.gemstone.GemIncomingCode
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemRewardsInviteAction
import uniffi.gemstone.GemRewardsRedemption
import uniffi.gemstone.GemRewardsViewState

/**
 * Rewards: the core's sections (points, referrals), the referral code to create or share, a code
 * to use (a link's code is offered first), and the rewards to redeem after a confirmation.
 */
@Composable
fun RewardsScreen(viewModel: RewardsViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    // Each collectAsState recomposes the screen when its flow emits, so a new session rebuilds the
    // view state below.
    val session by viewModel.rewards.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val failure by viewModel._redeemState.collectAsState()
    val error by viewModel._error.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    // Keyed on the view model, so one collector runs per view model and stops when the screen
    // leaves composition. Every message is cast to ToastMessage before its text becomes a
    // snackbar.
    LaunchedEffect(viewModel) {
        viewModel.messageBus.messages.collect { message -> snackbar.showSnackbar((message as ToastMessage).text) }
    }
    // The view state is recomputed only when the session changes, so the time passed in is the
    // time of that change, not of every recomposition. A throw from viewState becomes a failed
    // Result instead of breaking composition.
    val stateResult = remember(session) { runCatching { session.viewState(System.currentTimeMillis()) } }
    // Null both when viewState threw and when the session has no view state. Either way, nothing
    // but the error line is listed.
    val state: GemRewardsViewState? = stateResult.getOrNull()
    // The redemption waiting for confirmation; null keeps the confirmation dialog closed.
    var confirming by remember { mutableStateOf<GemRewardsRedemption?>(null) }
    // Held at screen level, so the create-code text does not live inside the lazy item that shows
    // it.
    val code = rememberTextFieldState()
    ListComposables.scaffold(title = PromptMapper.title(GemListRowTitle.REWARDS, context), onBack = onBack, loading = loading, snackbarHostState = snackbar) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            (failure ?: error ?: stateResult.exceptionOrNull()?.let { ErrorMapper.map(it).prompt(context) })?.let { text -> item { ListItem(headlineContent = { Text(text, color = MaterialTheme.colorScheme.error) }) } }
            // Every item below needs the rewards; without them, the list holds at most the error
            // line.
            val rewards = state?.rewards
            if (rewards != null) {
                // This notice is added before the load-state check, so it still shows when the
                // load state is an error.
                rewards.errorNotice?.let { notice -> item { TextRow(notice, context) } }
                // Rewards that could not be read show their error alone (the first commit's RewardsScreenContent).
                if (state?.state is uniffi.gemstone.GemLoadState.Error) return@LazyColumn
                // Reached only when the load state is not an error.
                rewards.statusNotice?.let { notice -> item { TextRow(notice, context) } }
                item {
                    Text(PromptMapper.text(rewards.inviteDescription, context), Modifier.padding(16.dp))
                }
                when (rewards.inviteAction) {
                    // The shared text prefers the mapped share text, then the referral link, then
                    // an empty string. FLAG_ACTIVITY_NEW_TASK lets the chooser start from a
                    // context that is not an activity.
                    GemRewardsInviteAction.SHARE -> item {
                        ListItem(
                            headlineContent = { Text(PromptMapper.title(GemListRowTitle.MY_REFERRAL_CODE, context)) },
                            supportingContent = { Text(rewards.referralCode ?: "") },
                            trailingContent = {
                                TextButton(onClick = {
                                    val text = rewards.shareText?.let { PromptMapper.text(it, context) } ?: rewards.referralLink ?: ""
                                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                }) { Text("Share") }
                            },
                        )
                    }
                    // CodeEntry submits only trimmed, non-empty text, so request never receives a
                    // blank code.
                    GemRewardsInviteAction.CREATE_CODE -> item {
                        CodeEntry(code, "Create", onSubmit = { viewModel.request(0, it) })
                    }
                    null -> Unit
                }
                if (rewards.canUseReferralCode) {
                    item { CodeEntry(rememberTextFieldState(), PromptMapper.title(GemListRowTitle.INVITED_BY, context), onSubmit = { viewModel.request(2, it) }) }
                }
                // All section rows sit in one lazy item, so they are composed together rather than
                // one by one.
                item { Column { ListRows(rewards.sections) } }
                // Rows are keyed by redemption id, so each row keeps its identity when the list
                // changes. A tap only records the option for the confirmation dialog. For example,
                // index 0 of 3 gets the shape of the first position in the group.
                itemsIndexed(rewards.redemptions, key = { _, option -> option.id }) { index, option ->
                    RedemptionItem(option, ButtonSize.forPosition(index, rewards.redemptions.size)) { confirming = option }
                }
            }
        }
    }
    (state?.incomingCode as? GemIncomingCode.Activate)?.let { incoming ->
        AlertDialog(
            onDismissRequest = { viewModel._rewards.update { it.onCodeHandled() } },
            title = { Text(incoming.code) },
            confirmButton = { TextButton(onClick = { viewModel.request(2, incoming.code) }) { Text(context.getString(R.string.transfer_confirm)) } },
        )
    }
    // Confirming clears the pending option before calling request, so the dialog closes at once.
    // Dismissing it or pressing Cancel only clears the option.
    confirming?.let { option ->
        AlertDialog(
            onDismissRequest = { confirming = null },
            title = { Text(PromptMapper.text(option.confirmation, context)) },
            confirmButton = {
                TextButton(onClick = {
                    confirming = null
                    viewModel.request(1, option.id)
                }) { Text(context.getString(R.string.transfer_confirm)) }
            },
            dismissButton = { TextButton(onClick = { confirming = null }) { Text("Cancel") } },
        )
    }
}

/**
 * One reward to redeem (StringUtils.redemptionItem in the first commit, restarted by
 * RedemptionContentLambda): its title, the points it costs and the value it gives, and a Redeem
 * button, enabled only while the core says the wallet can redeem it, that runs [onRedeem] (the
 * screen asks for a confirmation first). The row sits in the rewards group by [position].
 */
@Composable
fun RedemptionItem(redemption: GemRewardsRedemption, position: ButtonSize, onRedeem: () -> Any?) {
    val context = LocalContext.current
    // Test tags add the id to a prefix ("redemption_" on the row, "redeem_" on its button), so
    // rows are told apart only while ids differ.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("redemption_" + redemption.id),
        shape = groupShape(position),
        color = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        // The supporting line reads as the points formatted, an arrow, then the value formatted.
        ListItem(
            headlineContent = { Text(PromptMapper.text(redemption.title, context)) },
            supportingContent = { Text(AmountFormatter.formatAmount(redemption.points) + " → " + AmountFormatter.formatAmount(redemption.value)) },
            trailingContent = {
                Button(onClick = { onRedeem() }, enabled = redemption.canRedeem, modifier = Modifier.testTag("redeem_" + redemption.id)) { Text("Redeem") }
            },
        )
    }
}

/**
 * Flattens every section into one run of rows, in section order and then row order, with no
 * section headers. GemListRowHost.texts gives each row's title, value and subtitle, and a null
 * subtitle or value leaves that slot of the ListItem empty.
 */
@Composable
private fun ListRows(sections: List<uniffi.gemstone.GemListSection>) {
    val context = LocalContext.current
    for (section in sections) {
        for (row in section.rows) {
            val (title, value, subtitle) = GemListRowHost.texts(row, context)
            ListItem(headlineContent = { Text(title) }, supportingContent = subtitle?.let { { Text(it) } }, trailingContent = value?.let { { Text(it) } })
        }
    }
}

/**
 * A one-line field with an action button. The button hands the trimmed text to onSubmit only when
 * it is not empty, and it leaves the field's text as it was.
 */
@Composable
private fun CodeEntry(state: androidx.compose.foundation.text.input.TextFieldState, action: String, onSubmit: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        OutlinedTextField(state = state, modifier = Modifier.weight(1f), lineLimits = TextFieldLineLimits.SingleLine)
        Button(onClick = { state.text.toString().trim().takeIf { it.isNotEmpty() }?.let(onSubmit) }, modifier = Modifier.padding(start = 8.dp)) { Text(action) }
    }
}
