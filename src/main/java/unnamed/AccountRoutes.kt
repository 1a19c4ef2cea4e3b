package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brireria.android.App
import com.brireria.android.MainActivity
import com.brireria.android.ui.navigation.routes.WalletSearchRoute
import com.brireria.android.ui.navigation.routes.FiatRoute
import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.features.contacts.viewmodels.ContactChainSelectViewModel
import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel
import com.brireria.android.features.contacts.viewmodels.ContactsViewModel
import com.brireria.android.features.onboarding.presents.create_wallet.CreateWalletRoute
import com.brireria.android.features.onboarding.presents.create_wallet.ImportWalletRoute
import com.brireria.android.features.onboarding.viewmodels.create_wallet.CreateWalletViewModel
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletTypeViewModel
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletViewModel
import com.brireria.android.features.onboarding.viewmodels.terms.AcceptTermsViewModel
import com.brireria.android.features.settings.viewmodels.security.SecurityViewModel
import com.brireria.android.features.wallet.viewmodels.SecretDataViewModel
import com.brireria.android.features.wallet.viewmodels.WalletDetailViewModel
import com.brireria.android.features.wallet.viewmodels.WalletsViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import uniffi.gemstone.BrireRiaSecretKind
import uniffi.gemstone.GemChainService
import uniffi.gemstone.GemContactEditorService
import uniffi.gemstone.GemContactService
import uniffi.gemstone.GemPaymentService
import uniffi.gemstone.GemChainServiceInterface
import uniffi.gemstone.Wallet
import uniffi.gemstone.GemPreferencesServiceInterface

/** Import: the input step for the wallet type picked on the import-type screen. */
data class ImportWalletInputRoute(@JvmField val request: ImportRequest) : Route2

/** The wallets list (switch, pin, delete, add). */
object WalletsRoute : Route2 {
    override fun toString(): String = "WalletsRoute"
}

/** One wallet's details (rename, delete). */
data class WalletDetailRoute(@JvmField val wallet: Wallet) : Route2

/** A wallet's secret (phrase or private key), behind the security reminders. */
data class WalletSecretRoute(@JvmField val walletId: String, @JvmField val kind: BrireRiaSecretKind) : Route2

/**
 * The account routes' screens (create and import a wallet, the wallets, one wallet and its secret) with their view models from the app's
 * registry. Each route visit has its own view-model store, cleared when the route leaves the
 * screen, so a new visit starts over (a new phrase, an empty input). False for any other route.
 */
@Composable
fun AccountRouteScreen(navigator: WalletNavigator, route: Route): Boolean {
    val context = LocalContext.current
    when (route) {
        CreateWalletRoute -> {
            val create = routeViewModel(route) { CreateWalletViewModel(it.getWalletService(), it.sessionRepository.get() as SessionRepository) }
            val terms = routeViewModel(route) { AcceptTermsViewModel(it.preferencesService.get() as GemPreferencesServiceInterface) }
            CreateWalletScreen(create, terms, { navigator.pop() }, {}) // the new wallet's session clears the routes, then opens a waiting link (AppViewModel.onSessionChanged)
        }
        ImportWalletRoute -> {
            val types = routeViewModel(route) { ImportWalletTypeViewModel(it.chainService.get() as GemChainServiceInterface, it.sessionRepository.get() as SessionRepository) }
            ImportWalletTypeScreen(types, { navigator.pop() }, { request -> navigator.navigate(ImportWalletInputRoute(request)) })
        }
        is ImportWalletInputRoute -> {
            val import = routeViewModel(route) { ImportWalletViewModel(it.getWalletService(), it.sessionRepository.get() as SessionRepository, route.request) }
            ImportWalletScreen(import, { navigator.pop() }, {}) // as CreateWalletScreen's
        }
        WalletsRoute -> {
            val wallets = routeViewModel(route) { WalletsViewModel(it.getWalletService(), it.sessionRepository.get() as SessionRepository) }
            WalletsListScreen(
                wallets, { navigator.pop() },
                { row -> wallets.walletOf(row)?.let { navigator.navigate(WalletDetailRoute(it)) } },
                { navigator.navigate(CreateWalletRoute) }, { navigator.navigate(ImportWalletRoute) },
            )
        }
        is WalletDetailRoute -> {
            val detail = routeViewModel(route) { WalletDetailViewModel(it.getWalletService(), it.sessionRepository.get() as SessionRepository, route.wallet) }
            WalletDetailScreen(detail, { navigator.pop() }, { kind -> navigator.navigate(WalletSecretRoute(route.wallet.id, kind)) }) { navigator.navigate(WalletImageRoute(detail.wallet)) }
        }
        is WalletImageRoute -> WalletImageRouteScreen(navigator, route)
        is WalletSecretRoute -> {
            val secret = routeViewModel(route) { SecretDataViewModel(it.getWalletService(), route.walletId, route.kind) }
            SecretScreen(secret) { navigator.pop() }
        }
        ContactsRoute -> {
            val contacts = routeViewModel(route) {
                ContactsViewModel(it.contactsDao.get() as ContactsDao, it.contactService.get() as GemContactService, context.applicationContext, Dispatchers.IO)
            }
            ContactsScreen(contacts, { id -> navigator.navigate(ContactEditorRoute(id)) }, { navigator.navigate(ContactEditorRoute(null)) }, { navigator.pop() })
        }
        is ContactEditorRoute -> {
            val editor = routeViewModel(route) {
                val contactService = it.contactService.get() as GemContactService
                ContactEditorViewModel(
                    context.applicationContext, GemContactEditorService(contactService, it.paymentService.get() as GemPaymentService),
                    contactService, it.contactsDao.get() as ContactsDao, route.contactId, Dispatchers.IO,
                )
            }
            val chains = routeViewModel(route) { ContactChainSelectViewModel(it.chainService.get() as GemChainService, Dispatchers.IO) }
            ScanScreen.WithScanner { scan -> ContactEditorScreen(editor, chains, scan, { navigator.pop() }, { navigator.pop() }) }
        }
        SecurityRoute -> {
            val security = routeViewModel(route) {
                val device = SystemAuthenticator(context.applicationContext)
                SecurityViewModel(it.configStore.get() as ConfigStore) { device.refresh(); device.authState.value }
            }
            SecurityScreen(security) { navigator.pop() }
        }
        else -> return false
    }
    return true
}

/** The route screens' view-model stores, kept in the activity's own store across a configuration change (a rotation). */
class RouteStores : ViewModel() {
    @JvmField
    val stores = mutableMapOf<String, ViewModelStore>()
}

/** A view model of [route]'s own store, made from the app's registry on first use. */
@Composable
inline fun <reified VM : ViewModel> routeViewModel(route: Route, crossinline create: (ServiceRegistry) -> VM): VM {
    val registry = (LocalContext.current.applicationContext as App).registry()
    val store = routeStore(route)
    val owner = remember(store) { object : ViewModelStoreOwner { override val viewModelStore = store } }
    return viewModel(viewModelStoreOwner = owner, key = VM::class.java.name) { create(registry) }
}

/** [route]'s own view-model store, cleared when the route leaves, kept when the activity is recreated. */
@Composable
fun routeStore(route: Route): ViewModelStore {
    val stores = viewModel<RouteStores>().stores
    val activity = LocalActivity.current
    // A send's recipient and amount steps, a swap, a purchase and the search keep their store while a screen they opened covers them (back shows what was entered).
    val navigator = (activity as? MainActivity)?.appViewModel()?.navigator
    val depth = navigator?.backStack?.lastIndexOf(route) ?: -1
    if ((route is SendRoute || route is AmountRoute || route is SwapPairRoute || route is FiatRoute || route == WalletSearchRoute) && depth >= 0) return navigator!!.stepStores.getOrPut(depth) { ViewModelStore() }
    // This call's own store, found again by its saved id when the activity is recreated.
    val id = rememberSaveable(route) { UUID.randomUUID().toString() }
    val store = remember(id) { stores.getOrPut(id) { ViewModelStore() } }
    DisposableEffect(store) { onDispose { if (activity?.isChangingConfigurations != true) { stores.remove(id); store.clear() } } }
    return store
}
