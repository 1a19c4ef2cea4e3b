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
import uniffi.gemstone.GemStakeActionItem
import uniffi.gemstone.GemStakeDelegationItem

/** Staking an asset: info rows, the actions (a tap hands it to [onAction]) and the delegations. */
@Composable
fun StakeScreen(viewModel: StakeViewModel, onAction: (GemStakeActionItem) -> Unit, onOpenDelegation: (GemStakeDelegationItem) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.viewState.collectAsState()
    val error by viewModel.error.collectAsState()
    ListComposables.scaffold(
        title = state?.asset?.title ?: context.getString(R.string.stake_validator),
        onBack = onBack,
        actions = { TextButton(onClick = { viewModel.refresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            error?.let { text -> item { ListItem(headlineContent = { Text(text, color = MaterialTheme.colorScheme.error) }) } }
            val current = state ?: return@LazyColumn
            items(current.infoRows) { row -> TextRow(row, context) }
            items(current.actions) { action ->
                val (title, value, _) = ListRowTexts.of(action.row, context)
                ListItem(
                    headlineContent = { Text(title) },
                    trailingContent = value?.let { { Text(it) } },
                    modifier = Modifier.clickable {
                        viewModel.onAction(action)
                        onAction(action)
                    },
                )
            }
            items(current.resourceRows) { row -> TextRow(row, context) }
            items(current.delegations, key = { it.id }) { item -> DelegationRow(item, context) { onOpenDelegation(item) } }
            (current.delegationsPhase as? GemListPhase.Error)?.let { phase ->
                item { TextRow(uniffi.gemstone.GemListRow.Error(phase.error), context) }
            }
        }
    }
}

@Composable
private fun TextRow(row: uniffi.gemstone.GemListRow, context: Context) {
    val (title, value, subtitle) = ListRowTexts.of(row, context)
    ListItem(headlineContent = { Text(title) }, supportingContent = subtitle?.let { { Text(it) } }, trailingContent = value?.let { { Text(it) } })
}

@Composable
private fun DelegationRow(item: GemStakeDelegationItem, context: Context, onOpen: () -> Unit) {
    val row = item.row
    ListItem(
        headlineContent = { Text(row.validator.name) },
        supportingContent = { Text(PromptMapper.words(row.status.state.name) + " · " + PromptMapper.text(row.validator.apr, context)) },
        trailingContent = { Text(AmountFormatter.formatAmount(row.balance) + (row.fiat?.let { "\n" + AmountFormatter.formatAmount(it) } ?: "")) },
        modifier = Modifier.clickable(onClick = onOpen),
    )
}

/** Earning on an asset: the rate, the deposit row (opens [onDeposit]) and the positions. */
@Composable
fun EarnScreen(viewModel: EarnViewModel, onDeposit: () -> Unit, onOpenPosition: (GemStakeDelegationItem) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val view by viewModel.view.collectAsState()
    ListComposables.scaffold(
        title = view?.asset?.title ?: PromptMapper.title(uniffi.gemstone.GemListRowTitle.EARN, context),
        onBack = onBack,
        actions = { TextButton(onClick = { viewModel.onRefresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            val current = view ?: return@LazyColumn
            item { TextRow(current.rateRow, context) }
            item {
                val (title, value, _) = ListRowTexts.of(current.depositRow, context)
                ListItem(headlineContent = { Text(title) }, trailingContent = value?.let { { Text(it) } }, modifier = Modifier.clickable(enabled = current.depositProvider != null, onClick = onDeposit))
            }
            items(current.positions, key = { it.id }) { item -> DelegationRow(item, context) { onOpenPosition(item) } }
        }
    }
}

/** One delegation: its header, rewards, rows and the actions it allows ([onAction]). */
@Composable
fun DelegationScreen(viewModel: DelegationViewModel, onAction: (GemDelegationActionItem) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val details by viewModel.details.collectAsState()
    ListComposables.scaffold(title = details?.title?.let { PromptMapper.text(it, context) } ?: context.getString(R.string.common_details), onBack = onBack) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            val current = details ?: return@LazyColumn
            item {
                ListItem(
                    headlineContent = { Text(PromptMapper.text(current.valueHeader.title, context), style = MaterialTheme.typography.headlineSmall) },
                    supportingContent = current.valueHeader.subtitle?.let { subtitle -> { Text(PromptMapper.text(subtitle.text, context)) } },
                )
            }
            current.rewards?.let { rewards -> item { ListItem(headlineContent = { Text(context.getString(R.string.stake_pending)) }, trailingContent = { Text(AmountFormatter.formatAmount(rewards)) }) } }
            items(current.rows) { row -> TextRow(row, context) }
            item {
                Row(Modifier.padding(16.dp)) {
                    for (action in current.actions) {
                        Button(onClick = { onAction(action) }, modifier = Modifier.padding(end = 8.dp)) { Text(PromptMapper.words(action.action.name)) }
                    }
                }
            }
        }
    }
}
