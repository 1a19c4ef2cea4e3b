package unnamed

import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.FiatRoute
import com.brireria.android.ui.navigation.routes.PerpetualRoute
import com.brireria.android.ui.navigation.routes.PerpetualsRoute
import com.brireria.android.ui.navigation.routes.PortfolioRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import com.brireria.android.ui.navigation.routes.WalletSearchRoute
import uniffi.gemstone.GemBannerButton
import uniffi.gemstone.GemBannerDestination
import uniffi.gemstone.GemBannerRow
import uniffi.gemstone.GemHeaderButtonAction
import uniffi.gemstone.GemSelectAssetType

/**
 * Where the wallet home's buttons, rows and banners lead: the routes opened above the wallet tab
 * ([navigate]; the root passes its navigator's). An action without its asset (send, receive, buy
 * from the header) first picks the asset; a swap without a pay asset does the same.
 */
open class WalletHomeActions(
    private val navigate: (Route) -> Unit,
    private val reset: () -> Unit,
) {
    private val navigator = object {
        fun navigate(route: Route) = this@WalletHomeActions.navigate(route)
    }

    /** The home shows another wallet: routes opened for the previous one are closed ([reset]). */
    open fun onWalletChanged(state: WalletScreenState) {
        reset()
    }

    open fun onHeaderAction(action: GemHeaderButtonAction) {
        when (action) {
            is GemHeaderButtonAction.Send -> navigator.navigate(
                action.assetId?.let { SendRoute(it) } ?: SelectAssetRoute(GemSelectAssetType.Send),
            )
            is GemHeaderButtonAction.Receive -> navigator.navigate(
                action.assetId?.let { ReceiveRoute(AssetId.fromIdentifier(it)) } ?: SelectAssetRoute(GemSelectAssetType.Receive),
            )
            is GemHeaderButtonAction.Buy -> navigator.navigate(
                action.assetId?.let { FiatRoute(it, null, "buy") } ?: SelectAssetRoute(GemSelectAssetType.Buy),
            )
            is GemHeaderButtonAction.Swap -> navigator.navigate(
                action.payAssetId?.let { SwapPairRoute(AssetId.fromIdentifier(it), action.receiveAssetId?.let { id -> AssetId.fromIdentifier(id) }) } ?: SelectAssetRoute(GemSelectAssetType.SwapPay),
            )
            GemHeaderButtonAction.Deposit -> navigator.navigate(SelectAssetRoute(GemSelectAssetType.Deposit))
            is GemHeaderButtonAction.Withdraw -> navigator.navigate(SelectAssetRoute(GemSelectAssetType.Withdraw))
            GemHeaderButtonAction.CollectibleMenu, GemHeaderButtonAction.SendCollectible -> Unit
        }
    }

    open fun onAsset(assetId: String) {
        navigator.navigate(AssetRoute(assetId))
    }

    /** The list's "manage" entry: enable or disable the wallet's assets. */
    open fun onManageAssets() {
        navigator.navigate(SelectAssetRoute(GemSelectAssetType.Manage))
    }

    open fun onSearch() {
        navigator.navigate(WalletSearchRoute)
    }

    /** The home's perpetuals preview: "see all" opens the markets, a row its market. */
    open fun onPerpetuals() {
        navigator.navigate(PerpetualsRoute)
    }

    open fun onPerpetual(assetId: String) {
        navigator.navigate(PerpetualRoute(assetId))
    }

    /** The assets section's Collections: the wallet's collectibles. */
    open fun onCollections() {
        navigator.navigate(CollectionsRoute)
    }

    open fun onPortfolio() {
        navigator.navigate(PortfolioRoute)
    }

    /** A banner's button (buy or receive its asset) or, for a banner without buttons, its destination. */
    open fun onBanner(row: GemBannerRow, button: GemBannerButton?) {
        val assetId = row.banner.asset?.id
        when (button) {
            GemBannerButton.BUY -> navigator.navigate(assetId?.let { FiatRoute(it, null, "buy") } ?: SelectAssetRoute(GemSelectAssetType.Buy))
            GemBannerButton.RECEIVE -> navigator.navigate(assetId?.let { ReceiveRoute(AssetId.fromIdentifier(it)) } ?: SelectAssetRoute(GemSelectAssetType.Receive))
            null -> when (val destination = row.content.destination) {
                GemBannerDestination.Perpetuals -> navigator.navigate(PerpetualsRoute)
                else -> if (assetId != null && destination != null) navigator.navigate(AssetRoute(assetId))
            }
        }
    }
}
