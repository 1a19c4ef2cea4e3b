package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brireria.android.data.services.store.database.TransactionsDao
import com.brireria.android.features.activities.viewmodels.TransactionsViewModel
import com.brireria.android.ui.navigation.routes.ActivityRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import com.brireria.android.ui.navigation.routes.TransactionRoute
import com.duewallet.app.R
import kotlinx.coroutines.Dispatchers
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.GemTransactionsServiceInterface

/** The activity list's route (job 13); false for other routes. */
@Composable
fun ActivityRouteScreen(navigator: WalletNavigator, route: Route): Boolean {
    if (route != ActivityRoute) return false
    val vm = routeViewModel(route) {
        TransactionsViewModel(
            it.sessionRepository.get() as SessionRepository,
            it.transactionsDao.get() as TransactionsDao,
            it.transactionsService.get() as GemTransactionsServiceInterface,
            Dispatchers.IO,
        )
    }
    TransactionsScreen(vm, navigator)
    return true
}

/**
 * The current wallet's activity: the first commit's transaction rows (TransactionRowComposablesKt)
 * by day, the filter sheet behind the filter button, the empty state's actions. A row opens its
 * transaction; buy and receive open the asset pick for them.
 *
 * This frame stands in for the first commit's TransactionsFilterContent.Content (still in pending/:
 * its filter button is ComposeLambda5's default body and its filter events are EventRouter kinds
 * 17/18, merged classes of other jobs); it shows the same content (TransactionsListLambda's list)
 * and sheet with the same events.
 */
@Composable
fun TransactionsScreen(vm: TransactionsViewModel, navigator: WalletNavigator) {
    val rows by vm.rows.collectAsState()
    val phase by vm.phase.collectAsState()
    val isLoading by vm.isLoading.collectAsState()
    val session by vm.session.collectAsState()
    val view by vm.view.collectAsState()
    val listState = rememberLazyListState()
    var filtersShown by remember { mutableStateOf(false) }
    val onEvent: (Any?) -> Any? = { event ->
        when (event) {
            is TransactionIdAction -> {
                val assetId = vm.assetOf(event.id)
                val walletId = vm.walletId()
                if (assetId != null && walletId != null) navigator.navigate(TransactionRoute(walletId, assetId, event.id))
            }
            BuyAction -> navigator.navigate(SelectAssetRoute(GemSelectAssetType.Buy))
            ReceiveAction -> navigator.navigate(SelectAssetRoute(GemSelectAssetType.Receive))
            else -> vm.onEvent(event)
        }
        Unit
    }
    ListComposables.scaffold(
        title = stringResource(R.string.activity_title),
        onBack = { navigator.pop(); Unit },
        actions = {
            IconButton(onClick = { filtersShown = true }, modifier = Modifier.testTag("filter")) {
                Icon(painterResource(R.drawable.ic_filter_alt), contentDescription = "filter")
            }
        },
    ) { padding ->
        TransactionsLists.TransactionsList(rows, onEvent, isLoading, phase, listState, padding)
    }
    TransactionsFilters.FiltersSheet(
        filtersShown, session, view,
        { filtersShown = false },
        { chains -> vm.onEvent(ItemsLoaded(chains)) },
        { types -> vm.onEvent(ItemsUpdated(types)) },
        { vm.onEvent(ClearFiltersAction) },
    )
}
