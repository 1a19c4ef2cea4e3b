package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.activities.viewmodels.TransactionDetailsViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemTransactionDetailRow
import uniffi.gemstone.GemTransactionHeader

/**
 * One transaction's details (TransactionDetailsViewModel): the native core's sections of its rows,
 * drawn with the app's rows: the header's amount (the balance header) or the asset's icon, the
 * other party as the first commit's address row (a tap shows the whole address; a long press its
 * menu: copy, the explorer's page of the address), the list rows (date, state, memo, network, fee),
 * and the explorer's page of the transaction, which a tap opens in the browser.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionDetailsScreen(model: TransactionDetailsViewModel, onBack: () -> Any?) {
    val context = LocalContext.current
    val rows by model.rows.collectAsState()
    val sections by model.sections.collectAsState()
    Scaffold(
        modifier = Modifier.testTag("transaction_details"),
        topBar = {
            TopAppBar(
                title = { Text(rows?.let { stringResource(PromptMapper.transactionTitle(it.title)) } ?: stringResource(R.string.common_details)) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            sections.forEach { section ->
                item(key = section.id) {
                    Column {
                        section.items.forEachIndexed { index, row ->
                            DetailRow(row as GemTransactionDetailRow, ButtonSize.forPosition(index, section.items.size)) { url -> openUrl(context, url) }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun DetailRow(row: GemTransactionDetailRow, position: ButtonSize, open: (String) -> Unit) {
    when (row) {
        is GemTransactionDetailRow.Header -> Header(row.header)
        is GemTransactionDetailRow.Participant -> AddressRowView.AddressRowContent(row.row, position, null, null, null, currentComposer, 0, 28)
        is GemTransactionDetailRow.Row -> {
            val explorer = row.row as? GemListRow.Explorer
            GemListRowHost.listRow(row.row, position, explorer?.let { Modifier.clickable { open(it.url) } })
        }
        is GemTransactionDetailRow.Fee -> GemListRowHost.listRow(row.row, position)
        // A swap's progress and its swap-again button: the stand-in core's rows hold neither.
        is GemTransactionDetailRow.SwapProgress, is GemTransactionDetailRow.SwapAgain -> Unit
    }
}

/** The header: the amount the transaction moved (with its worth), or the asset's icon when it moved none. */
@Composable
private fun Header(header: GemTransactionHeader) {
    when (header) {
        is GemTransactionHeader.Amount -> AssetSectionComposables.balanceHeader(header.header, false) {}
        is GemTransactionHeader.Value -> AssetSectionComposables.balanceHeader(header.header, false) {}
        is GemTransactionHeader.AssetImage -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            TransactionRowParts.AssetIcon(header.icon, 64f)
        }
        // A swap's pair and a collectible's image: the stand-in core's rows hold neither.
        is GemTransactionHeader.Swap, is GemTransactionHeader.Nft -> Unit
    }
}
