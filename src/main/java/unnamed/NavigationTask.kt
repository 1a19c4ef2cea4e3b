package unnamed

import com.brireria.android.ui.navigation.routes.AddressRoute
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.FiatRoute
import com.brireria.android.ui.navigation.routes.PerpetualRoute
import com.brireria.android.ui.navigation.routes.PerpetualsRoute
import com.brireria.android.ui.navigation.routes.RewardsRoute
import com.brireria.android.ui.navigation.routes.SupportRoute
import com.brireria.android.ui.navigation.routes.TransactionRoute
import kotlin.coroutines.Continuation
import uniffi.gemstone.Deeplink
import uniffi.gemstone.GemNavigationTarget

/**
 * Resolves a deep link to its navigation target through the navigator's navigation service. The
 * continuation slot and the label are those of the suspend block it stands for; the task keeps no
 * state between calls.
 */
class NavigationTask(
    private val navigator: WalletNavigator,
    private val deeplink: Deeplink,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val label: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = navigator.navigationService.openDeeplink(deeplink)
}

/**
 * The routes a resolved target opens above its tab, bottom first. A target with no screen of its
 * own (None) opens nothing and leaves only the tab change.
 */
fun routesFor(target: GemNavigationTarget): List<Route> = when (target) {
    is GemNavigationTarget.Asset ->
        // A perpetual asset opens its position over the perpetuals list.
        if (target.isPerpetual) {
            listOf(PerpetualsRoute, PerpetualRoute(target.asset.id))
        } else {
            listOf(AssetRoute(target.asset.id, target.walletId))
        }
    GemNavigationTarget.Perpetuals -> listOf(PerpetualsRoute)
    GemNavigationTarget.Support -> listOf(SupportRoute)
    is GemNavigationTarget.Address -> listOf(AddressRoute(target.chain, target.address))
    is GemNavigationTarget.Rewards -> listOf(RewardsRoute(target.code))
    is GemNavigationTarget.Transaction ->
        listOf(AssetRoute(target.asset.id, target.walletId), TransactionRoute(target.walletId, target.asset.id, target.transactionId))
    is GemNavigationTarget.Swap -> listOf(SwapPairRoute(AssetId.fromIdentifier(target.from.id), target.to?.let { AssetId.fromIdentifier(it.id) }))
    is GemNavigationTarget.Receive -> listOf(ReceiveRoute(AssetId.fromIdentifier(target.asset.id)))
    is GemNavigationTarget.Fiat -> listOf(FiatRoute(target.asset.id, target.amount, target.quoteType.name.lowercase()))
    GemNavigationTarget.None -> emptyList()
}
