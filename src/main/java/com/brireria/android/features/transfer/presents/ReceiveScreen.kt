/*
 * Shows the current wallet's receive address for one asset and lets the user copy or share it.
 * ReceiveScreen collects the view model's asset, address and network flows and reduces them to
 * plain values. ReceiveScene is stateless and lays those values out as one lazy list. Warnings
 * become strings through receiveWarningText before they reach the scene. Copy and share are plain
 * Context helpers that run outside composition.
 */
package com.brireria.android.features.transfer.presents

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.brireria.android.features.transfer.viewmodels.receive.ReceiveViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemReceiveNetwork
import uniffi.gemstone.GemReceiveWarning
import unnamed.ButtonSize
import unnamed.MultiPoint
import unnamed.TransactionRowParts
import unnamed.copyText

/**
 * The receive screen of one asset: the asset, the current wallet's address on its chain (copy and
 * share), the networks the address takes the asset on and the warnings about what to send there.
 * [onNetwork] opens the receive screen of another network's asset.
 */
@Composable
fun ReceiveScreen(viewModel: ReceiveViewModel, onNetwork: (String) -> Unit) {
    // The Context is captured once here because warning text, copy and share are ordinary
    // functions that need it and cannot read LocalContext themselves.
    val context = LocalContext.current
    val assetState by viewModel.assetState.collectAsState()
    val address by viewModel.address.collectAsState()
    val networks by viewModel.networks.collectAsState()
    // The title falls back to the selected account's asset name while assetState or its asset is
    // null. Networks pass through only when showsSelector is set, so an empty list hides that
    // section. Warnings stay empty until assetState arrives.
    ReceiveScene(
        title = assetState?.asset?.title ?: viewModel.selectedAccount.collectAsState().value?.asset?.name,
        network = assetState?.asset?.networkFullName,
        address = address,
        networks = if (networks.showsSelector) networks.networks else emptyList(),
        warnings = assetState?.warnings.orEmpty().map { receiveWarningText(context, it) },
        onCopy = { copyAddress(context, it) },
        onShare = { shareAddress(context, it) },
        onNetwork = { onNetwork(it.assetId) },
    )
}

/**
 * Takes everything as parameters so it can be shown with fixed values. A null title or address
 * drops that item instead of showing a placeholder.
 */
@Composable
fun ReceiveScene(
    title: String?,
    network: String?,
    address: String?,
    networks: List<GemReceiveNetwork>,
    warnings: List<String>,
    onCopy: (String) -> Unit,
    onShare: (String) -> Unit,
    onNetwork: (GemReceiveNetwork) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The heading is always the first item, even before any state has loaded.
        item {
            Text(stringResource(R.string.wallet_receive), style = MaterialTheme.typography.titleLarge)
        }
        // The network line sits inside the title item, so a network without a title is never
        // shown.
        if (title != null) {
            item {
                Column {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    if (network != null) Text(network, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        // Copy and share both capture the same non-null address checked here, so neither can run
        // while the address is null.
        if (address != null) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.common_address), style = MaterialTheme.typography.labelMedium)
                    // The fixed "address" content description lets lookups by description find
                    // this text node whatever address it shows.
                    Text(address, modifier = Modifier.semantics { contentDescription = "address" })
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { onCopy(address) }) { Text(stringResource(R.string.common_copy)) }
                        // Unlike the other labels, this button text is a literal and not a string
                        // resource.
                        OutlinedButton(onClick = { onShare(address) }) { Text("Share") }
                    }
                }
            }
        }
        // One item per warning, drawn in the error colour, placed between the address block and
        // the network list.
        items(warnings) { warning ->
            Text(warning, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
        // When the list is empty, both the section label and its rows are omitted.
        if (networks.isNotEmpty()) {
            item {
                Text(stringResource(R.string.transfer_network), style = MaterialTheme.typography.labelMedium)
            }
            // The first commit's receive-network rows (ChainRowsContent kind 0): the app's chain row in
            // its group position, with the chevron of a row that opens something.
            itemsIndexed(networks) { index, item ->
                MultiPoint.chainRowItem(
                    item.row,
                    position = ButtonSize.forPosition(index, networks.size),
                    trailing = { TransactionRowParts.Chevron(true) },
                    onClick = { onNetwork(item) },
                )
            }
        }
    }
}

/**
 * The text of a receive warning (the first commit's CallbackDispatcher2 case 16 maps them the same
 * way for the screen it belongs to).
 */
fun receiveWarningText(context: Context, warning: GemReceiveWarning): String = when (warning) {
    is GemReceiveWarning.AssetNetwork -> context.getString(R.string.receive_warning, warning.symbol, warning.network)
    // The when has no else branch, so every GemReceiveWarning case needs its own branch.
    // AssetNetwork fills the format string with its symbol and network.
    GemReceiveWarning.NoDestinationTagRequired -> context.getString(R.string.wallet_receive_no_destination_tag_required)
    GemReceiveWarning.NoMemoRequired -> context.getString(R.string.wallet_receive_no_memo_required)
}

/**
 * The third argument passes the address string resource as the label copyText receives with the
 * text.
 */
private fun copyAddress(context: Context, address: String) = copyText(context, address, context.getString(R.string.common_address))

fun shareAddress(context: Context, address: String) {
    // A plain-text ACTION_SEND carries the address as EXTRA_TEXT. The chooser is created with a
    // null title.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, address)
    // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context that is not
    // an Activity. Without it, that call throws.
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
