package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.brireria.android.MainActivity
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.features.wallet.viewmodels.InAppUpdateViewModel
import com.brireria.android.features.wallet.viewmodels.WalletViewModel
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.GemBannerRow
import uniffi.gemstone.GemPreferencesServiceInterface

/**
 * The wallet tab: the first commit's WalletHomeScreen with its view model from the app's registry
 * and the home's actions on the root's [navigator]. The home asks the root, through its
 * notification-permission callback, for what it cannot do itself: the onboarding banner asks for
 * the notification permission (the activity shows the system dialog), the wallet's name opens the
 * wallets list ([onWallets]). Once the home has its first state the activity reports itself fully
 * drawn.
 */
@Composable
fun WalletTabScreen(navigator: WalletNavigator, onWallets: () -> Unit = {}) {
    val context = LocalContext.current
    val activity = context as? Activity
    val model = routeViewModel(WalletTabRoute) {
        WalletViewModel(
            it.sessionRepository.get() as SessionRepository,
            it.assetsDao.get() as AssetsDao,
            it.bannersDao.get() as BannersDao,
            it.createWalletHomeService(),
            it.preferencesService.get() as GemPreferencesServiceInterface,
            context.applicationContext,
        )
    }
    // A language change recreates the activity, not the model: its rows take the new language's format.
    val configured = LocalConfiguration.current.locales[0]
    LaunchedEffect(configured) { model.locale.value = java.util.Locale.getDefault() }
    val actions = remember(navigator) { WalletHomeActions({ route -> navigator.navigate(route) }, { navigator.reset() }) }
    val onRootAction: (Any?) -> Unit = { target ->
        when (target) {
            is GemBannerRow -> (activity as? MainActivity)?.notificationPermissionRequests?.request()
            is BrireRiaRow -> onWallets()
        }
    }
    val onReady: () -> Unit = { activity?.reportFullyDrawn() }
    // The update offer of the home, above the home's content; nothing shows without an offer.
    val update = routeViewModel(WalletTabRoute) {
        InAppUpdateViewModel(it.appUpdateHolder.get() as AppUpdateHolder, it.appUpdateHolder.get() as AppUpdateHolder, it.updateChecker.get() as UpdateChecker)
    }
    Column {
        InAppUpdateBanner(update)
        WalletHomeScreen.WalletHomeScreen(onRootAction, onReady, actions, model, currentComposer, 0)
    }
}

/** The wallet tab's key for its view-model store (the tab is not a route of the back stack). */
data object WalletTabRoute : Route
