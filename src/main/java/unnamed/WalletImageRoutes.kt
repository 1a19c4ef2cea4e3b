package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.brireria.android.App
import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.features.wallet.viewmodels.WalletImageViewModel
import uniffi.gemstone.Wallet

/** A wallet's picture: an emoji or one of its collectibles (opened from the wallet's details). */
data class WalletImageRoute(@JvmField val wallet: Wallet) : Route2

/**
 * The wallet image screen of [route]: WalletImageComposables.WalletImage takes its view model from
 * the current ViewModelStoreOwner's default factory (the compiled hiltViewModel() prelude), so the
 * route's own store is provided as that owner, with a factory that makes the wallet's
 * WalletImageViewModel from the app's registry. The store is cleared when the route leaves (kept through a rotation).
 */
@Composable
fun WalletImageRouteScreen(navigator: WalletNavigator, route: WalletImageRoute) {
    val registry = (LocalContext.current.applicationContext as App).registry()
    val store = routeStore(route)
    val owner = remember(store) {
        object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = store
            override val defaultViewModelProviderFactory: ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    WalletImageViewModel(registry.getWalletService(), registry.nftDao.get() as NftDao, registry.sessionRepository.get() as SessionRepository, route.wallet)
                }
            }
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        WalletImageComposables.WalletImage({ navigator.pop() }, null, currentComposer, 0)
    }
}
