/*
 * Turns the activity list and a single transaction into screens: ActivityRouteScreen checks the
 * route on the navigator's stack, builds the view model for it through routeViewModel (services
 * come from the registry passed as `it`), and returns whether it drew anything. TransactionsScreen
 * collects the list view model's state flows and hands them, with one event handler, to
 * TransactionsFilterContent.Content. That handler is where navigation and view-model events split:
 * opening a transaction, buy and receive become new routes, and every other event goes back to the
 * view model.
 */
package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.brireria.android.data.services.store.database.TransactionsDao
import com.brireria.android.features.activities.viewmodels.TransactionDetailsViewModel
import com.brireria.android.features.activities.viewmodels.TransactionsViewModel
import com.brireria.android.ui.navigation.routes.ActivityRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import com.brireria.android.ui.navigation.routes.TransactionRoute
import kotlinx.coroutines.Dispatchers
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.GemTransactionDetailsServiceInterface
import uniffi.gemstone.GemTransactionsServiceInterface

/** The activity list's route and a transaction's; false for other routes. */
@Composable
fun ActivityRouteScreen(navigator: WalletNavigator, route: Route): Boolean {
    // A transaction route is checked first and returns on its own, so only a route that is neither
    // a TransactionRoute nor ActivityRoute reaches the false at the end.
    if (route is TransactionRoute) {
        // The details view model gets the route's wallet and transaction ids, so two different
        // transactions are two different routes with their own view models.
        val vm = routeViewModel(route) {
            TransactionDetailsViewModel(
                it.sessionRepository.get() as SessionRepository,
                it.transactionsDao.get() as TransactionsDao,
                it.transactionDetailsService.get() as GemTransactionDetailsServiceInterface,
                it.addressStore.get() as GemAddressStore,
                Dispatchers.IO,
                route.walletId,
                route.transactionId,
            )
        }
        // Back from the details pops this route and shows the screen beneath it.
        TransactionDetailsScreen(vm, { navigator.pop() })
        return true
    }
    // ActivityRoute is an object and is matched by equality; any other route is left for the other
    // route handlers.
    if (route != ActivityRoute) return false
    val vm = routeViewModel(route) {
        TransactionsViewModel(
            it.sessionRepository.get() as SessionRepository,
            it.transactionsDao.get() as TransactionsDao,
            it.transactionsService.get() as GemTransactionsServiceInterface,
            Dispatchers.IO,
            it.addressStore.get() as GemAddressStore,
        )
    }
    TransactionsScreen(vm, navigator)
    return true
}

/**
 * The current wallet's activity, drawn by the first commit's TransactionsFilterContent.Content: the
 * transaction rows (TransactionsListLambda, TransactionRowComposablesKt) by day, the filter sheet
 * behind the filter button, the empty state's actions. A row opens its transaction; buy and receive
 * open the asset pick for them; the filter events go to the view model.
 */
@Composable
fun TransactionsScreen(vm: TransactionsViewModel, navigator: WalletNavigator) {
    // Each collectAsState recomposes the screen when its flow emits; all five values go unchanged
    // into the content call at the end.
    val rows by vm.rows.collectAsState()
    val phase by vm.phase.collectAsState()
    val isLoading by vm.isLoading.collectAsState()
    val session by vm.session.collectAsState()
    val view by vm.view.collectAsState()
    val listState = rememberLazyListState()
    // Keyed on the view model and navigator so the handler keeps its identity across
    // recompositions and is rebuilt only when either one changes.
    val onEvent: (Any?) -> Any? = remember(vm, navigator) {
        { event ->
            when (event) {
                is TransactionIdAction -> {
                    // The row event carries only the transaction id; the asset and wallet come
                    // from the view model's loaded data.
                    val assetId = vm.assetOf(event.id)
                    val walletId = vm.walletId()
                    // If either lookup gives null (for example a row no longer in the list, or no
                    // current wallet), the tap does nothing rather than open a route with missing
                    // ids.
                    if (assetId != null && walletId != null) navigator.navigate(TransactionRoute(walletId, assetId, event.id))
                }
                BuyAction -> navigator.navigate(SelectAssetRoute(GemSelectAssetType.Buy))
                ReceiveAction -> navigator.navigate(SelectAssetRoute(GemSelectAssetType.Receive))
                else -> vm.onEvent(event)
            }
            // The handler's type returns Any?, so each branch ends in Unit whatever navigate or
            // onEvent returned.
            Unit
        }
    }
    // Called with the current composer and a changed mask of 0, so the content decides on its own
    // whether to skip.
    TransactionsFilterContent.Content(isLoading, rows, phase, session, view, listState, onEvent, currentComposer, 0)
}
