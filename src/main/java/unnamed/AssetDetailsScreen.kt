/*
 * Renders one asset's page from the view model's flows. `details`, the native core's view, drives
 * the title, the menu's price-alert and explorer items and the whole body, and `info`, the stored
 * asset, drives the Pin and Hide labels. Until `details` arrives the body is an empty placeholder.
 * After that, each section's rows are split into balance rows, drawn first, and plain rows, handed
 * to ListSections. A map from each row to its action sends taps back to `onRowAction`. The
 * file-level JvmName makes Java callers reach the function through the class AssetDetailsScreens.
 */
@file:JvmName("AssetDetailsScreens")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.assets.viewmodels.asset.AssetViewModel
import com.brireria.android.features.transfer.presents.shareAddress
import com.duewallet.app.R
import uniffi.gemstone.GemAssetDetailRow
import uniffi.gemstone.GemAssetOption
import uniffi.gemstone.GemBalanceRowValue
import uniffi.gemstone.GemBannerButton
import uniffi.gemstone.GemBannerRow
import uniffi.gemstone.GemHeaderButtonAction
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemListSectionFooter
import uniffi.gemstone.GemListSectionTitle
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemRowAction

/**
 * An asset's details (AssetViewModel): the header with the wallet's balance and the action buttons
 * ([onAction]: send, receive, buy, swap...), the balance rows, then the native core's sections
 * (market, supply, verification, links). A section row with an action leads on ([onRowAction]); the
 * menu pins the asset, hides it, turns the price alert on or off, and opens the explorer options.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetDetailsScreen(
    model: AssetViewModel,
    onAction: (GemHeaderButtonAction) -> Any?,
    onRowAction: (GemRowAction) -> Any?,
    onBack: () -> Any?,
    onBanner: (GemBannerRow, GemBannerButton?) -> Any?,
) {
    // A null `details` means the core's view has not arrived yet, so the title falls back to the
    // asset id and the body shows the loading placeholder.
    val details by model.details.collectAsState()
    val refreshing by model.refreshing.collectAsState()
    // `info` starts as null until the asset flow emits. Until then the checks below compare null
    // with true, so the menu reads "Pin" and "Show".
    val info by model.assetFlow.collectAsState(null)
    // The host is remembered, so messages already queued in it survive recomposition of this
    // screen.
    val hostState = remember { SnackbarHostState() }
    FlowEffects.collectEvents(model.messages.flow, hostState)
    val context = LocalContext.current
    // Whether the overflow menu is open. Every item sets it to false before acting, so the menu
    // closes even when the action leaves the screen.
    var menu by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.testTag("asset_details"),
        topBar = {
            TopAppBar(
                title = { Text(details?.title ?: model.assetId.toIdentifier()) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                },
                actions = {
                    IconButton(onClick = { menu = true }, modifier = Modifier.testTag("asset_menu")) {
                        Icon(painterResource(R.drawable.ic_more_vert), contentDescription = null)
                    }
                    DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                        // Both labels test `== true`, so a missing balance counts as neither
                        // pinned nor visible.
                        DropdownMenuItem(text = { Text(if (info?.balance?.isPinned == true) "Unpin" else "Pin") }, onClick = { menu = false; model.togglePin() }, modifier = Modifier.testTag("asset_pin"))
                        DropdownMenuItem(text = { Text(if (info?.balance?.isVisible == true) "Hide" else "Show") }, onClick = { menu = false; model.toggleVisible() }, modifier = Modifier.testTag("asset_hide"))
                        // The price-alert item appears only when the core reports a toggle. A tap
                        // asks for the opposite state: ENABLED sends false, anything else sends
                        // true.
                        details?.state?.priceAlert?.let { alert ->
                            DropdownMenuItem(text = { Text(if (alert == uniffi.gemstone.GemPriceAlertToggle.ENABLED) "✓ Price alert" else "Price alert") }, onClick = { menu = false; model.setPriceAlert(alert != uniffi.gemstone.GemPriceAlertToggle.ENABLED) })
                        }
                        // `orEmpty` gives no option items while `details` is null or has no
                        // options. Each option kind the `when` lists becomes one item.
                        details?.options.orEmpty().forEach { option ->
                            when (option) {
                                is GemAssetOption.ViewAddress -> DropdownMenuItem(text = { Text(option.link.name) }, onClick = { menu = false; openUrl(context, option.link.link) })
                                is GemAssetOption.ViewToken -> DropdownMenuItem(text = { Text(option.link.name) }, onClick = { menu = false; openUrl(context, option.link.link) })
                                // The share link is read at tap time. If it is null, the menu just
                                // closes and nothing is shared.
                                GemAssetOption.Share -> DropdownMenuItem(text = { Text("Share") }, onClick = { menu = false; details?.shareUrl?.let { shareAddress(context, it) } })
                            }
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        val current = details
        RefreshBoxes.container(refreshing, { model.refresh() }, Modifier.fillMaxSize().padding(padding)) {
            // `current` is a plain local copy of the delegated `details`, which lets this null
            // check smart-cast it for the rest of the block.
            if (current == null) {
                // The empty text exists only to carry the `asset_loading` test tag.
                Text("", modifier = Modifier.testTag("asset_loading"))
            } else {
                // The balance rows first, each section's other rows as the shared list rows.
                val balances = current.sections.flatMap { section -> section.rows.filterIsInstance<GemAssetDetailRow.Balance>() }
                // Example: a section with two Balance rows and one Row gives two entries to
                // `balances` and a list section holding one row. A section holding only Balance
                // rows drops out through the filter.
                val listSections = current.sections.map { section ->
                    GemListSection(section.title, GemListSectionFooter.NONE, section.rows.filterIsInstance<GemAssetDetailRow.Row>().map { it.row })
                }.filter { it.rows.isNotEmpty() }
                // `associate` keeps the last action when equal rows appear in several sections. A
                // row whose action is null is in the map but leads nowhere.
                val actions = current.sections.flatMap { it.rows }.filterIsInstance<GemAssetDetailRow.Row>().associate { it.row to it.action }
                androidx.compose.foundation.layout.Column(Modifier.fillMaxSize().testTag("asset_details_list")) {
                    AssetSectionComposables.balanceHeader(current.header, false) {}
                    // The header's action buttons are drawn only when the header carries them.
                    current.header.actions?.let { AssetSectionComposables.headerActions(it) { action -> onAction(action) } }
                    // The banner is drawn only when the core's state allows banners. Closing it
                    // passes the banner's key to the model. `onBanner` receives either no button
                    // or the banner's first button, which is null when it has none.
                    current.banner?.takeIf { current.state.showsBanners }?.let { row -> Disposables.render(row, {}, { model.closeBanner(row.key) }, { onBanner(row, null) }) { onBanner(row, row.content.buttons.firstOrNull()) } }
                    // An APR balance with no value shows "-" instead of a number.
                    balances.forEach { balance ->
                        ListItem(
                            headlineContent = {
                                // The title is the native core's; a core without it names the row by its kind.
                                val title = runCatching { PromptMapper.title(balance.row.row.title(), context) }
                                    .getOrElse { PromptMapper.words(balance.row.row.javaClass.simpleName) }
                                Text(title)
                            },
                            trailingContent = {
                                val text = when (val value = balance.row.value) {
                                    is GemBalanceRowValue.Amount -> PromptMapper.text(GemLocalizedText.Number(value.amount), context)
                                    is GemBalanceRowValue.Apr -> value.apr?.let { PromptMapper.text(GemLocalizedText.Number(it), context) } ?: "-"
                                }
                                Text(text, style = MaterialTheme.typography.bodyMedium)
                            },
                        )
                    }
                    // `weight(1f)` gives the section list the height left under the header and
                    // balances. A tapped row with no action in the map does nothing.
                    ListSections(listSections, modifier = Modifier.weight(1f), onRow = { row -> actions[row]?.let { onRowAction(it) } })
                }
            }
        }
    }
}
