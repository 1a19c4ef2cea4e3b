package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModelStore
import com.brireria.android.ui.navigation.routes.AddressRoute
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.PerpetualRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uniffi.gemstone.Deeplink
import uniffi.gemstone.GemNavigationServiceInterface
import uniffi.gemstone.GemNavigationTab
import uniffi.gemstone.GemNavigationTarget
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.GemSwapSide

/**
 * The wallet root's navigation: the selected tab and a stack of routes opened above it. Both are
 * snapshot state, so the root content recomposes when a route is pushed, popped or a tab changes.
 */
class WalletNavigator(
    @JvmField val navigationService: GemNavigationServiceInterface,
    private val scope: CoroutineScope,
) {
    @JvmField
    val backStack: SnapshotStateList<Route> = mutableStateListOf()

    private val tabState = mutableStateOf(GemNavigationTab.WALLET)

    /** Errors met while opening a route, shown on that route's screen. */
    @JvmField
    val routeErrors: MutableMap<Route, RouteError> = mutableStateMapOf()

    /**
     * The picks of the swap asset pickers opened above a swap (side and asset, in order), per swap
     * route; kept while that route is on the stack. The swap's view model stays while a picker
     * covers it ([stepStores]) and applies each pick to the pair it has.
     */
    private val swapPicks: MutableMap<Route, List<Pair<GemSwapSide, AssetId>>> = mutableStateMapOf()

    /** The chain open in the chain settings when a node import is opened above them; they open it again when shown again. */
    @JvmField
    val openChains: MutableMap<Route, uniffi.gemstone.GemChainRow> = mutableMapOf()

    /** The view-model stores of a send's steps, a swap, a purchase and the search by their place on the stack: a screen covered by the next keeps what was entered until it is closed. */
    @JvmField
    val stepStores: MutableMap<Int, ViewModelStore> = mutableMapOf()

    val selectedTab: GemNavigationTab
        get() = tabState.value

    val currentRoute: Route?
        get() = backStack.lastOrNull()

    /** A null tab keeps the current one: the target has no tab of its own. */
    fun selectTab(tab: GemNavigationTab?) {
        if (tab != null) {
            tabState.value = tab
        }
    }

    /**
     * Pushes [route]; a route equal to the one on top is not pushed again, so opening the same
     * link twice leaves one screen.
     */
    fun navigate(route: Route) {
        if (backStack.lastOrNull() != route) {
            backStack.add(route)
        }
    }

    /** Pops the top route; false when only the tab root is left (the back press is not used). */
    fun pop(): Boolean {
        if (backStack.isEmpty()) {
            return false
        }
        val route = backStack.removeAt(backStack.size - 1)
        routeErrors.remove(route)
        if (route !in backStack) swapPicks.remove(route)
        stepStores.remove(backStack.size)?.clear()
        return true
    }

    /** Opens the amount step of a transfer, a stake or an earn deposit with its [params]. */
    fun openAmount(params: AmountParams) {
        navigate(AmountRoute(params))
    }

    /**
     * Opens the perpetual position screen of [assetId] (AssetOpenFunction kind 0); false when that
     * screen is already on top, so nothing was pushed.
     */
    fun openPerpetual(assetId: AssetId): Boolean {
        val route = PerpetualRoute(assetId.toIdentifier())
        val pushed = currentRoute != route
        navigate(route)
        return pushed
    }

    /**
     * Opens [assetId] as the navigation service resolves it (AssetOpenFunction's other kinds):
     * [AssetOpener] shows the asset when the target is an asset; a failure is logged.
     */
    fun openAsset(assetId: AssetId): Job = scope.launch { AssetOpener(this@WalletNavigator, assetId, 1).run() }

    /**
     * Shows [assetId]'s details (AssetOpener, once the navigation service resolved it to an
     * asset).
     */
    fun showAsset(assetId: AssetId) {
        navigate(AssetRoute(assetId.toIdentifier()))
    }

    /**
     * Opens the asset picker of a payment that can be paid with any of [assetIds] (the payment
     * sheet's "select"); false when that picker is already on top.
     */
    fun openPaymentSelect(assetIds: List<String>): Boolean {
        val route = SelectAssetRoute(GemSelectAssetType.Payment(assetIds))
        val pushed = currentRoute != route
        navigate(route)
        return pushed
    }

    /**
     * Opens the details of [address] (the payment sheet's recipient row); false when they are
     * already on top.
     */
    fun openAddress(address: ChainAddress): Boolean {
        val route = AddressRoute(address.chain.id, address.address)
        val pushed = currentRoute != route
        navigate(route)
        return pushed
    }

    /**
     * Ends the swap asset picker ([SwapSelectRoute], the picker screen's finishSwapSelect): closes
     * it and hands [assetId], picked for [itemType]'s side, to the swap it was opened from.
     */
    fun finishSwapSelect(itemType: GemSwapSide, assetId: AssetId) {
        if (currentRoute !is SwapSelectRoute) return
        pop()
        val swap = currentRoute ?: return
        swapPicks[swap] = swapPicks(swap) + (itemType to assetId)
    }

    /** The assets picked for the swap of [route] so far, in the order picked. */
    fun swapPicks(route: Route): List<Pair<GemSwapSide, AssetId>> = swapPicks[route].orEmpty()

    /** Clears the routes above the tab root, as when the wallet changes. */
    fun reset() {
        backStack.clear()
        routeErrors.clear()
        swapPicks.clear()
        openChains.clear()
        stepStores.values.forEach { it.clear() }
        stepStores.clear()
    }

    /**
     * Resolves [deeplink] through the navigation service and opens its tab and routes. [route]
     * is the route the link was opened from, if any: a failure is shown there.
     */
    fun openDeeplink(deeplink: Deeplink, route: Route? = null): Job =
        scope.launch(block = LaunchBlock(10, this, deeplink, route) as suspend CoroutineScope.() -> Unit)

    /** Opens a target resolved elsewhere (a notification's): its tab, then its routes. */
    fun open(target: GemNavigationTarget) {
        selectTab(target.tab())
        for (route in routesFor(target)) {
            navigate(route)
        }
    }
}
