/*
 * Staking screens built with Compose. StakeScreen lists an asset's info rows, actions, resource
 * rows and delegations from StakeViewModel's collected state. DelegationScreen shows one
 * delegation's details and sends its actions through DelegationRouter. Both render a LazyColumn
 * inside ListComposables.scaffold and show an empty list until their state is non-null. TextRow
 * and DelegationRow are the row renderers they share.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brireria.android.features.stake.viewmodels.EarnViewModel
import com.brireria.android.features.stake.viewmodels.StakeViewModel
import com.brireria.android.features.stake.viewmodels.delegation.DelegationViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemDelegationActionItem
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemStakeActionKind
import uniffi.gemstone.GemStakeDestination
import uniffi.gemstone.GemStakeDelegationItem

/** Staking an asset: info rows, the actions (a tap hands its kind and destination to [onAction]) and the delegations. */
@Composable
fun StakeScreen(viewModel: StakeViewModel, onAction: (GemStakeActionKind, GemStakeDestination) -> Unit, onOpenDelegation: (GemStakeDelegationItem) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.viewState.collectAsState()
    val error by viewModel.error.collectAsState()
    // The title falls back to the stake_validator string until the state carries an asset title.
    ListComposables.scaffold(
        title = state?.asset?.title ?: context.getString(R.string.stake_validator),
        onBack = onBack,
        actions = { TextButton(onClick = { viewModel.refresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The error row is added before the null-state return, so an error shows even while
            // there is no state yet.
            error?.let { text -> item { ListItem(headlineContent = { Text(text, color = MaterialTheme.colorScheme.error) }) } }
            // Returning from the LazyColumn builder ends the list, so a null state adds no rows
            // after the error.
            val current = state ?: return@LazyColumn
            items(current.infoRows) { row -> TextRow(row, context) }
            // The first commit's action rows (StakeListContent kind 0): an open action's tap hands
            // its kind and destination to [onAction] (StakeActionOpenTask).
            val actions = current.actions
            // Each action row comes from StakeListContent given the whole action list and its
            // size. Its invoke is called directly with the item scope, the index, the current
            // composer and a mask of 0.
            items(actions.size) { index ->
                StakeListContent(actions, actions.size, { kind: GemStakeActionKind, destination: GemStakeDestination ->
                    viewModel.onAction(actions[index])
                    // The view model is told about actions[index] first, and only then does the
                    // screen's callback get the kind and destination.
                    onAction(kind, destination)
                }, 0).invoke(this, index, currentComposer, 0)
            }
            items(current.resourceRows) { row -> TextRow(row, context) }
            // Delegation rows are keyed by id so rows keep their identity as the list changes.
            // LazyColumn rejects duplicate keys, so ids must be unique.
            items(current.delegations, key = { it.id }) { item -> DelegationRow(item, context) { onOpenDelegation(item) } }
            (current.delegationsPhase as? GemListPhase.Error)?.let { phase ->
                item { TextRow(uniffi.gemstone.GemListRow.Error(phase.error), context) }
            }
        }
    }
}

@Composable
internal fun TextRow(row: uniffi.gemstone.GemListRow, context: Context) {
    // Whichever of value and subtitle is null leaves that ListItem slot empty.
    val (title, value, subtitle) = GemListRowHost.texts(row, context)
    ListItem(headlineContent = { Text(title) }, supportingContent = subtitle?.let { { Text(it) } }, trailingContent = value?.let { { Text(it) } })
}

@Composable
internal fun DelegationRow(item: GemStakeDelegationItem, context: Context, onOpen: () -> Unit) {
    val row = item.row
    // The supporting line joins the state name's words and the APR text with a middle dot. The
    // trailing text adds the fiat amount on a second line only when it is present.
    ListItem(
        headlineContent = { Text(row.validator.name) },
        supportingContent = { Text(PromptMapper.words(row.status.state.name) + " · " + PromptMapper.text(row.validator.apr, context)) },
        trailingContent = { Text(AmountFormatter.formatAmount(row.balance) + (row.fiat?.let { "\n" + AmountFormatter.formatAmount(it) } ?: "")) },
        modifier = Modifier.clickable(onClick = onOpen),
    )
}

/**
 * One delegation: its header, rewards, rows and the actions it allows; an action goes where its
 * destination says (DelegationRouter): the amount step ([openAmount]), the confirm step
 * ([onConfirm]) or a delegation's details ([onShowDetails] with the validator and delegation ids).
 * The first commit's ListFactory.build (restarted by DelegationLambda) calls it.
 */
@Composable
fun DelegationScreen(openAmount: OpenAmountReference, onConfirm: ValueCallback2, onShowDetails: (Any?, Any?) -> Any?, onBack: () -> Any?, viewModel: DelegationViewModel) {
    val context = LocalContext.current
    val details by viewModel.details.collectAsState()
    // viewModel.delegation is read at tap time; while it is null, a tap does nothing.
    val onAction: (GemDelegationActionItem) -> Unit = { item ->
        viewModel.delegation.value?.let { delegation ->
            DelegationRouter.routeDestination(item.destination, delegation, onShowDetails, openAmount, onConfirm)
        }
    }
    // The title falls back to the common_details string until details arrive and have a title.
    ListComposables.scaffold(title = details?.title?.let { PromptMapper.text(it, context) } ?: context.getString(R.string.common_details), onBack = { onBack() }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // Until details are non-null, the list is empty.
            val current = details ?: return@LazyColumn
            item {
                ListItem(
                    headlineContent = { Text(PromptMapper.text(current.valueHeader.title, context), style = MaterialTheme.typography.headlineSmall) },
                    supportingContent = current.valueHeader.subtitle?.let { subtitle -> { Text(PromptMapper.text(subtitle.text, context)) } },
                )
            }
            // The rewards row is added only when rewards is non-null.
            current.rewards?.let { rewards -> item { ListItem(headlineContent = { Text(context.getString(R.string.transaction_title_rewards)) }, trailingContent = { Text(AmountFormatter.formatAmount(rewards)) }) } }
            items(current.rows) { row -> TextRow(row, context) }
            item {
                Row(Modifier.padding(16.dp)) {
                    for (action in current.actions) {
                        // Each button's label is built from the words of the action enum's name.
                        Button(onClick = { onAction(action) }, modifier = Modifier.padding(end = 8.dp)) { Text(PromptMapper.words(action.action.name)) }
                    }
                }
            }
        }
    }
}
