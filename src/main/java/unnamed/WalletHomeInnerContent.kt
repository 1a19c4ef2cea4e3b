/*
 * Builds the wallet home's scrolling list from one snapshot of its inputs and exposes it as a
 * three-argument function taking a BoxScope, a Composer and changed flags. body lays out the
 * header, banners, perpetuals preview and asset rows in a LazyColumn. Taps go to WalletHomeActions
 * or AssetActions methods or to the passed callbacks. The only state body owns is the watch-wallet
 * dialog flag, kept with rememberSaveable so it survives recreation. invoke forwards to body after
 * clearing one slot of the changed bits.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import com.brireria.android.features.perpetuals.viewmodels.PerpetualsPreviewViewModel
import com.brireria.android.ui.navigation.routes.PerpetualsRoute
import com.duewallet.app.R
import uniffi.gemstone.BrireRiaHomeViewState
import uniffi.gemstone.GemBannerRow
import uniffi.gemstone.GemHeaderActions

/**
 * The wallet home's list (inside the pull-to-refresh box): the balance header with the action
 * buttons (or, for a watch wallet, the watch tip), a progress bar while a pull refresh runs, the
 * banners, the pinned assets and the other assets with the search and manage entries.
 *
 * A banner's close closes it through [onCloseBanner] (its key); its buttons and destination go to
 * [actions], except the onboarding banner's, which asks the root for the notification permission
 * ([onNotificationPermission] with the banner row).
 */
class WalletHomeInnerContent(
    private val onNotificationPermission: Function1<Any?, Any?>,
    private val actions: WalletHomeActions,
    private val state: BrireRiaHomeViewState?,
    private val balanceHidden: Boolean,
    private val onHideBalances: Function0<Any?>,
    private val errorListener: ErrorListener,
    private val context: Context,
    private val onCloseBanner: Function1<Any?, Any?>,
    private val refreshing: Boolean,
    private val pinned: List<*>,
    private val assetActions: AssetActions,
    private val banners: List<*>,
    private val rows: List<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable (BoxScope) -> Unit = { _ ->
        var watchInfo by rememberSaveable { mutableStateOf(false) }
        // A new list state once the header comes: the list would otherwise keep its first row on top, the header above it out of sight.
        LazyColumn(modifier = Modifier.fillMaxSize().testTag("wallet_home"), state = key(state?.header != null) { rememberLazyListState() }) {
            // A null state, or a state without a header, leaves the list without its header item.
            val header = state?.header
            if (header != null) {
                // Keys must be unique within the list, which is why each section prefixes its own:
                // an asset both pinned and listed gets two distinct keys, "pinned-x" and
                // "asset-x".
                item(key = "header") {
                    AssetSectionComposables.balanceHeader(header, balanceHidden) { onHideBalances.invoke() }
                    TextButton(onClick = { actions.onPortfolio() }, modifier = Modifier.testTag("portfolio")) {
                        Text(stringResource(R.string.wallet_portfolio_title))
                    }
                    // WatchOnly shows a tip whose tap opens the dialog below; Buttons forwards
                    // each tapped action; null shows no actions at all.
                    when (val headerActions = header.actions) {
                        GemHeaderActions.WatchOnly -> AssetSectionComposables.watchWalletTip { watchInfo = true }
                        is GemHeaderActions.Buttons -> AssetSectionComposables.headerActions(headerActions) { action -> actions.onHeaderAction(action) }
                        null -> Unit
                    }
                }
            }
            // The bar sits between the header and the banners and exists only while refreshing is
            // true.
            if (refreshing) {
                item(key = "refreshing") { LinearProgressIndicator(modifier = Modifier.fillMaxWidth().testTag("refreshing")) }
            }
            // Elements that are not GemBannerRow are dropped. A null assetId still concatenates,
            // as "null", so an event X without an asset keys as "banner-X-null". Two banners with
            // the same event and asset would share a key. The button callback passes only the
            // first button, or null when there are none, which onBanner treats as a tap on the
            // destination.
            items(banners.filterIsInstance<GemBannerRow>(), key = { "banner-" + it.key.event + "-" + it.key.assetId }) { row ->
                Disposables.render(
                    row,
                    onNotificationPermission,
                    onCloseBanner,
                    onClick = { actions.onBanner(row, null) },
                    onButton = { actions.onBanner(row, row.content.buttons.firstOrNull()) },
                )
            }
            // Only an explicit true shows the preview; a null state counts as false.
            if (state?.showsPerpetuals == true) {
                item(key = "perpetuals") {
                    // The view model is held per PerpetualsRoute, so it is built from the
                    // registry's DAOs and session repository only when none exists yet.
                    val preview = routeViewModel(PerpetualsRoute) {
                        PerpetualsPreviewViewModel(it.perpetualDao.get() as PerpetualDao, it.perpetualPositionDao.get() as PerpetualPositionDao, it.sessionRepository.get() as SessionRepository)
                    }
                    PerpetualsPreview(preview, { actions.onPerpetuals() }, { assetId -> actions.onPerpetual(assetId) })
                }
            }
            // The title and rows appear only when at least one pinned row exists; the title text
            // is fixed, not a resource.
            val pinnedRows = pinned.filterIsInstance<AssetItemState>()
            if (pinnedRows.isNotEmpty()) {
                item(key = "pinned-title") { AssetSectionComposables.sectionTitle("Pinned") }
                items(pinnedRows, key = { "pinned-" + it.assetId }) { row -> assetRow(row) }
            }
            // The assets title, with search and manage, is always present, even before a state
            // exists; Collections appears only when showCollections is true.
            item(key = "assets-title") {
                AssetSectionComposables.sectionTitle(stringResource(R.string.assets_title)) {
                    if (state?.showCollections == true) {
                        TextButton(onClick = { actions.onCollections() }) { Text(stringResource(R.string.nft_collections)) }
                    }
                    IconButton(onClick = { actions.onSearch() }, modifier = Modifier.testTag("wallet_search")) {
                        Icon(painterResource(R.drawable.ic_search), contentDescription = null)
                    }
                    IconButton(onClick = { actions.onManageAssets() }, modifier = Modifier.testTag("manage_assets")) {
                        Icon(painterResource(R.drawable.ic_filter_alt), contentDescription = null)
                    }
                }
            }
            val assetRows = rows.filterIsInstance<AssetItemState>()
            items(assetRows, key = { "asset-" + it.assetId }) { row -> assetRow(row) }
            // Requiring a non-null state keeps "No assets yet" from showing before any state has
            // arrived.
            if (assetRows.isEmpty() && pinnedRows.isEmpty() && state != null) {
                item(key = "empty") {
                    Text(
                        text = "No assets yet",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("no_assets"),
                    )
                }
            }
        }
        if (watchInfo) {
            // The dialog lives outside the list, so it does not scroll; both dismissing and Done
            // clear the flag.
            AlertDialog(
                onDismissRequest = { watchInfo = false },
                confirmButton = { TextButton(onClick = { watchInfo = false }) { Text(stringResource(R.string.common_done)) } },
                title = { Text(stringResource(R.string.info_watch_wallet_title)) },
                text = { Text(stringResource(R.string.info_watch_wallet_description)) },
            )
        }
    }

    @Composable
    private fun assetRow(row: AssetItemState) {
        // Pin and hide take a parsed AssetId, while opening the asset passes the raw identifier
        // string.
        val assetId = AssetId.fromIdentifier(row.assetId)
        AssetSectionComposables.assetRow(
            row,
            onClick = { actions.onAsset(row.assetId) },
            onTogglePin = { assetActions.onTogglePin.invoke(assetId) },
            onHide = { assetActions.onHide.invoke(assetId) },
        )
    }

    /**
     * Example: changed 0x36 becomes 0x06. The low bits stay, and the 0x30 in slot 1 is cleared.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Slot 1 holds the remembered outer lambda's own "same" bits: dropped, so [body] compares itself (a new state is a new body).
        (body as ComposableLambda).invoke(scope, composer as Composer, (changed as Int) and 0x70.inv())
        // The result is discarded by callers; Unit only satisfies the Function3 return type.
        return Unit
    }
}
