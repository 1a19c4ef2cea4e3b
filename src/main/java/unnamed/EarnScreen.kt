@file:JvmName("EarnScreenKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brireria.android.features.stake.viewmodels.EarnViewModel
import com.duewallet.app.R
import uniffi.gemstone.EarnType
import uniffi.gemstone.GemDelegationAmountInput

/**
 * Earning on an asset (the first commit's EarnScreenKt.EarnScreen, restarted by EarnStakeInvoker):
 * the rate, the deposit row, which opens the amount step of a deposit with the earn provider
 * ([openAmount]), and the positions, a tap on one opening its details ([onShowDetails] with the
 * validator and delegation ids). [onConfirm] is the confirm step of the flows opened from here.
 */
@Composable
fun EarnScreen(openAmount: OpenAmountReference, onShowDetails: (Any?, Any?) -> Any?, onConfirm: ValueCallback2, onBack: () -> Any?, viewModel: EarnViewModel) {
    val context = LocalContext.current
    val view by viewModel.view.collectAsState()
    ListComposables.scaffold(
        title = view?.asset?.title ?: PromptMapper.title(uniffi.gemstone.GemListRowTitle.EARN, context),
        onBack = { onBack() },
        actions = { TextButton(onClick = { viewModel.onRefresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            val current = view ?: return@LazyColumn
            item { TextRow(current.rateRow, context) }
            item {
                val (title, value, _) = GemListRowHost.texts(current.depositRow, context)
                val provider = current.depositProvider
                ListItem(
                    headlineContent = { Text(title) },
                    trailingContent = value?.let { { Text(it) } },
                    modifier = Modifier.clickable(enabled = provider != null) {
                        if (provider != null) {
                            val input = GemDelegationAmountInput.Earn(EarnType.Deposit(provider))
                            openAmount.target.openAmount(AmountInputs.create(input, AssetId.fromIdentifier(viewModel.assetId)))
                        }
                    },
                )
            }
            items(current.positions, key = { it.id }) { item ->
                DelegationRow(item, context) { onShowDetails(item.delegation.base.validatorId, item.delegation.base.delegationId) }
            }
            (current.positionsPhase as? uniffi.gemstone.GemListPhase.Error)?.let { phase -> item { TextRow(uniffi.gemstone.GemListRow.Error(phase.error), context) } }
        }
    }
}
