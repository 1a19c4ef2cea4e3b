/*
 * Declares the settings-side and asset-side routes and turns a route on the WalletNavigator's
 * stack into its screen. AppRouteScreen matches the route, builds the screen's view model with
 * routeViewModel keyed by that route (the builder gets the service registry as `it` and casts each
 * service it reads), and connects the screen's callbacks back to the navigator, mostly by pushing
 * a new route or popping this one. openRowAction, openAssetAction and openSelectedAsset are the
 * shared mappings from a settings row, an asset header button or a picked asset to the next route,
 * and openUrl sends a link to another app. A transfer moves from send to amount to confirm,
 * carrying its data in the route values, with the confirm step's transfer encoded as text.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import com.brireria.android.MainActivity
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.FiatTransactionsDao
import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.App
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.features.fiat_connect.presents.FiatScreen
import com.brireria.android.features.fiat_connect.presents.FiatTransactionsScreen
import com.brireria.android.features.fiat_connect.viewmodels.FiatTransactionsViewModel
import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.brireria.android.data.services.store.database.StakeDao
import com.brireria.android.features.in_app_notifications.viewmodels.InAppNotificationsViewModel
import com.brireria.android.features.nft.viewmodels.CollectibleViewModel
import com.brireria.android.features.nft.viewmodels.CollectionsViewModel
import com.brireria.android.features.stake.viewmodels.EarnViewModel
import com.brireria.android.features.stake.viewmodels.StakeViewModel
import com.brireria.android.features.stake.viewmodels.delegation.DelegationViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel
import com.brireria.android.features.price_alerts.viewmodels.AssetPriceAlertsViewModel
import com.brireria.android.features.price_alerts.viewmodels.PriceAlertsViewModel
import com.brireria.android.features.price_alerts.viewmodels.SetPriceAlertViewModel
import com.brireria.android.features.rewards.viewmodels.RewardsViewModel
import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import com.brireria.android.features.settings.viewmodels.SettingsViewModel
import com.brireria.android.features.settings.viewmodels.about_us.AboutUsViewModel
import com.brireria.android.features.settings.viewmodels.developer.DeveloperViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.AddNodeViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.ServiceStatusViewModel
import com.brireria.android.features.settings.viewmodels.currency.CurrencyViewModel
import com.brireria.android.features.support.viewmodels.SupportChatViewModel
import com.brireria.android.features.swap.presents.SwapScreen
import com.brireria.android.features.swap.viewmodels.SwapViewModel
import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.features.transfer.presents.AmountScreen
import com.brireria.android.features.transfer.presents.ConfirmScreen
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import com.brireria.android.features.transfer.viewmodels.confirm.PaymentVerificationViewModel
import uniffi.gemstone.GemBannerDestination
import uniffi.gemstone.GemPaymentTarget
import uniffi.gemstone.GemConfirmTransferService
import com.brireria.android.features.transfer.presents.ReceiveScreen
import com.brireria.android.features.transfer.presents.RecipientScreen
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
import com.brireria.android.features.transfer.viewmodels.recipient.RecipientViewModel
import com.brireria.android.features.transfer.viewmodels.receive.ReceiveViewModel
import com.brireria.android.ui.navigation.routes.ConnectionsRoute
import com.brireria.android.ui.navigation.routes.DeveloperRoute
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import com.brireria.android.ui.navigation.routes.AddAssetRoute
import com.brireria.android.ui.navigation.routes.AddressRoute
import com.brireria.android.ui.navigation.routes.WalletSearchRoute
import com.brireria.android.features.assets.viewmodels.add.AddAssetViewModel
import com.brireria.android.features.assets.viewmodels.address.AddressDetailsViewModel
import com.brireria.android.features.wallet.viewmodels.WalletSearchViewModel
import com.brireria.android.features.wallet.viewmodels.AssetsResultsViewModel
import com.brireria.android.features.wallet.viewmodels.NetworkAssetsViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel
import com.brireria.android.features.perpetuals.viewmodels.AutocloseViewModel
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import uniffi.gemstone.GemAddAssetService
import uniffi.gemstone.GemAddressDetailsService
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemDeviceApiClient
import uniffi.gemstone.GemEmptyStateAction
import uniffi.gemstone.GemPerpetualDetailsService
import uniffi.gemstone.GemPerpetualService
import uniffi.gemstone.GemTransactionsService
import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel
import uniffi.gemstone.Asset
import uniffi.gemstone.GemSwapSide
import uniffi.gemstone.GemSelectAssetType
import com.brireria.android.features.assets.viewmodels.asset.AssetViewModel
import com.brireria.android.features.assets.viewmodels.market.ChartViewModel
import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel
import com.brireria.android.ui.navigation.routes.ChartRoute
import com.brireria.android.ui.navigation.routes.CollectibleRoute
import com.brireria.android.ui.navigation.routes.PortfolioRoute
import uniffi.gemstone.GemChartService
import uniffi.gemstone.GemPortfolioService
import com.brireria.android.data.services.store.database.BannersDao
import uniffi.gemstone.GemAssetDetailsServiceInterface
import uniffi.gemstone.GemHeaderButtonAction
import com.brireria.android.ui.navigation.routes.FiatRoute
import com.brireria.android.ui.navigation.routes.PerpetualRoute
import com.brireria.android.ui.navigation.routes.PerpetualsRoute
import com.brireria.android.ui.navigation.routes.RewardsRoute
import com.brireria.android.ui.navigation.routes.SupportRoute
import kotlinx.coroutines.Dispatchers
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.FiatQuoteType
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemAmountService
import uniffi.gemstone.GemAutocloseSession
import uniffi.gemstone.GemAssetsService
import uniffi.gemstone.GemNameServiceInterface
import uniffi.gemstone.GemPaymentService
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemRecipientService
import uniffi.gemstone.GemStakeService
import uniffi.gemstone.GemBalanceService
import uniffi.gemstone.GemChainService
import uniffi.gemstone.GemAvatarService
import uniffi.gemstone.GemCollectibleService
import uniffi.gemstone.GemExplorerService
import uniffi.gemstone.GemNftService
import uniffi.gemstone.GemDelegationAmountInput
import uniffi.gemstone.GemDelegationDestination
import uniffi.gemstone.GemNftList
import uniffi.gemstone.GemNotificationDestination
import uniffi.gemstone.GemNotificationService
import uniffi.gemstone.GemStakeAction
import uniffi.gemstone.GemStakeDestination
import uniffi.gemstone.GemStakeServiceInterface
import uniffi.gemstone.UrlAction
import uniffi.gemstone.GemCurrencyServiceInterface
import uniffi.gemstone.GemNftServiceInterface
import uniffi.gemstone.GemPerpetualServiceInterface
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.GemPriceAlertServiceInterface
import uniffi.gemstone.GemReceiveService
import uniffi.gemstone.GemRecentActivityService
import uniffi.gemstone.GemRewardsServiceInterface
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.GemServiceStatusInterface
import uniffi.gemstone.GemSettingsServiceInterface
import uniffi.gemstone.GemSupportServiceInterface
import uniffi.gemstone.GemSwapQuoteServiceInterface
import uniffi.gemstone.PriceAlertFormatterInterface

// Routes of the settings tab and of the screens a settings row or an asset opens. Each carries
// the ids its screen loads, so an equal route is not stacked twice.

data object PreferencesRoute : Route
data object CurrencyRoute : Route
data object AboutUsRoute : Route
data object ChainSettingsRoute : Route
/**
 * One route per chain, so the add-node screens of two chains are unequal routes with separate
 * view-model keys.
 */
data class AddNodeRoute(val chain: String) : Route
data object ServiceStatusRoute : Route
data object PriceAlertsRoute : Route
/**
 * Keyed by asset id: each asset's alert list is its own route.
 */
data class AssetPriceAlertsRoute(val assetId: String) : Route
data class SetPriceAlertRoute(val assetId: String) : Route
data object CollectionsRoute : Route
/**
 * Holds only the collection id; the list kind is derived from the route in AppRouteScreen.
 */
data class CollectionRoute(val collectionId: String) : Route
data object UnverifiedCollectionsRoute : Route
data object InAppNotificationsRoute : Route
data class StakeRoute(val assetId: String) : Route
data class EarnRoute(val assetId: String) : Route
/**
 * Both ids are needed, because a validator can hold more than one delegation; they go to the view
 * model's saved-state handle unchanged.
 */
data class DelegationRoute(val validatorId: String, val delegationId: String) : Route
data object FiatTransactionsRoute : Route

/** The wallet search's "see all": [scope] "all" or an asset list id, the search [query], the screen [title] (null: the default). */
data class AssetsResultsRoute(val scope: String, val query: String, val title: String? = null) : Route

/** Send an asset: the recipient step ([payment]: a payment link's recipient, as the "payment" argument text). */
data class SendRoute(val assetId: String, val payment: String? = null) : Route

/** Send: the amount step after the recipient. */
data class AmountRoute(val params: AmountParams) : Route

/** The confirm step of a transfer or swap, with the transfer as [ConfirmParams] text. */
data class ConfirmRoute(val params: String) : Route

/**
 * A perpetual position's take profit / stop loss form ([assetId]: the market's asset); a position
 * still to be opened hands its amount step's form as [draft], and the prices confirmed go back
 * through [onDraft].
 */
data class AutocloseRoute(val assetId: String, val draft: GemAutocloseSession? = null, val onDraft: ((String, String) -> Unit)? = null) : Route

/** The settings tab's own view-model key (the tab is not a route on the stack). */
private data object SettingsTabKey : Route

/** The settings tab: the settings list; a row opens its screen above the tab. */
@Composable
fun SettingsTab(navigator: WalletNavigator) {
    // Read once here so both the view-model builder and the event handlers below use the same
    // context.
    val context = LocalContext.current
    // Keyed by SettingsTabKey because the tab never appears on the back stack, so it needs a key
    // that no pushed route can equal.
    val settings = routeViewModel(SettingsTabKey) {
        SettingsViewModel(
            context.applicationContext,
            it.query1Provider.get() as GemSettingsServiceInterface,
            it.walletSessionService.get() as BrireRiaSessionServiceInterface,
            it.preferencesService.get() as GemPreferencesServiceInterface,
            true,
            // The app's WalletConnect client runs in the wallet root: its connections row is offered.
            true,
            Dispatchers.IO,
        )
    }
    // Each navigation event the settings list emits opens its row's screen; the effect lasts as
    // long as this settings view model.
    LaunchedEffect(settings) { settings.navigation.collect { action -> openRowAction(navigator, action, context) } }
    // A separate collector so toggle events are handled independently of navigation events.
    LaunchedEffect(settings) {
        // Only switching a toggle on asks for the notification permission, and only when the
        // context is the app's MainActivity; switching off asks nothing.
        settings.toggleEvents.collect { enabled -> if (enabled) (context as? MainActivity)?.requestNotificationPermission() }
    }
    // The settings screen itself only reads the view model; navigation happens in the two effects
    // above.
    SettingsScreen(settings)
}

/** Opens the screen of a settings or preferences row; rows with no screen here do nothing. */
fun openRowAction(navigator: WalletNavigator, action: GemRowAction, context: Context) {
    // Settings, preferences, asset and chart rows all end here for actions they do not handle
    // themselves.
    when (action) {
        // Every route pushed here is a fixed object except Rewards, so these screens take nothing
        // from the row.
        GemRowAction.Preferences -> navigator.navigate(PreferencesRoute)
        GemRowAction.Currency -> navigator.navigate(CurrencyRoute)
        GemRowAction.AboutUs -> navigator.navigate(AboutUsRoute)
        // Both the networks list row and a single network row open the same chain settings screen.
        GemRowAction.Networks, GemRowAction.Network -> navigator.navigate(ChainSettingsRoute)
        GemRowAction.PriceAlerts -> navigator.navigate(PriceAlertsRoute)
        GemRowAction.Support -> navigator.navigate(SupportRoute)
        // Opened from settings there is no referral code, so the rewards view model gets null
        // under "code".
        GemRowAction.Rewards -> navigator.navigate(RewardsRoute(null))
        GemRowAction.Wallets -> navigator.navigate(WalletsRoute)
        GemRowAction.Perpetuals -> navigator.navigate(PerpetualsRoute)
        GemRowAction.Contacts -> navigator.navigate(ContactsRoute)
        GemRowAction.Security -> navigator.navigate(SecurityRoute)
        // Opens the WalletConnect connections list, offered because the settings view model was
        // built with its connections flag on.
        GemRowAction.WalletConnect -> navigator.navigate(ConnectionsRoute)
        GemRowAction.Notifications -> navigator.navigate(InAppNotificationsRoute)
        // The developer screen is one of the app's own routes, handled in AppRouteScreen.
        GemRowAction.Developer -> navigator.navigate(DeveloperRoute)
        is GemRowAction.Explorer -> openUrl(context, action.url)
        else -> android.util.Log.d("AppRoutes", "no screen for $action")
    }
}

/**
 * Used for explorer links, notification web links, fiat provider pages and the About page links.
 */
fun openUrl(context: Context, url: String) {
    // With no app able to show the link, startActivity throws; runCatching turns that into a
    // warning log instead of a crash.
    runCatching {
        // NEW_TASK lets the intent start from an application context as well as an activity, which
        // Android requires outside an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.onFailure { android.util.Log.w("AppRoutes", "no app opens $url", it) }
}

/**
 * The screens of the app's routes (settings, price alerts, support, rewards, perpetuals, receive,
 * swap, buy/sell) with their view models from the registry; false for a route it has no screen for.
 */
@Composable
fun AppRouteScreen(navigator: WalletNavigator, route: Route): Boolean {
    // Taken once per composition and shared by all branches, including the view-model builders
    // that need the application context.
    val context = LocalContext.current
    // Shared back action: every screen that closes itself pops this route.
    val back: () -> Unit = { navigator.pop() }
    // Every view model that takes a dispatcher here gets Dispatchers.IO.
    val io = Dispatchers.IO
    // Object routes match by equality, class routes by type; a route no branch matches falls to
    // the else at the end and returns false.
    when (route) {
        // The preferences screen opens its own rows through openRowAction, like the settings tab.
        PreferencesRoute -> {
            val vm = routeViewModel(route) {
                PreferencesViewModel(context.applicationContext, it.query1Provider.get() as GemSettingsServiceInterface, it.preferencesService.get() as GemPreferencesServiceInterface, io)
            }
            PreferencesScreen(vm, { action -> openRowAction(navigator, action, context) }, back)
        }
        // Currency changes go through the session repository and preferences service given here.
        CurrencyRoute -> {
            val vm = routeViewModel(route) {
                CurrencyViewModel(
                    it.currencyService.get() as GemCurrencyServiceInterface, it.sessionRepository.get() as SessionRepository,
                    it.preferencesService.get() as GemPreferencesServiceInterface, io,
                )
            }
            CurrencyScreen(vm, back)
        }
        // The version shown is the app's VERSION_NAME constant.
        AboutUsRoute -> {
            val vm = routeViewModel(route) {
                AboutUsViewModel(PreferencesAccess(it.preferencesService.get() as GemPreferencesServiceInterface), ApplicationPreferences.VERSION_NAME)
            }
            AboutUsScreen(vm, { url -> openUrl(context, url) }, back)
        }
        // The developer view model reads the app store from the platform store provider.
        DeveloperRoute -> {
            val vm = routeViewModel(route) { DeveloperViewModel(context.applicationContext, createDeveloperService(it), (it.platformStoreProvider.get() as PlatformStoreProvider).appStore, io) }
            DeveloperScreen(vm, back)
        }
        // Chain settings can come back to the chain that was open when the user left for an
        // add-node screen.
        ChainSettingsRoute -> {
            val vm = routeViewModel(route) { registry ->
                val chainService = registry.chainService.get() as GemChainService
                // Read once in the builder; the lambda below asks it for the current session each
                // time it runs.
                val sessions = registry.sessionRepository.get() as SessionRepository
                // Chain names come from the chain service's list for the requested chains and
                // query; the wallet's chains are read from the current session, and an absent
                // session or wallet gives an empty list.
                ChainSettingsViewModel(
                    context.applicationContext,
                    { chains, query -> chainService.chainList(chains, query) },
                    registry.createChainSettingsService(),
                    { sessions.session.value?.wallet?.accounts?.map { it.chain }.orEmpty() },
                    io,
                ).apply { navigator.openChains.remove(route)?.let(::select) }
            }
            // Before pushing the add-node route the open chain entry is stored in
            // navigator.openChains under this route; a later build of this route's view model
            // removes it from there and selects it again.
            ChainSettingsScreen(vm, { chain -> vm.state.value.chainEntry?.let { navigator.openChains[route] = it }; navigator.navigate(AddNodeRoute(chain)) }, back, { navigator.navigate(ServiceStatusRoute) })
        }
        is AddNodeRoute -> {
            // The chain comes from the route, so each chain's add-node form starts from its own
            // route.
            val vm = routeViewModel(route) { AddNodeViewModel(it.createChainSettingsService(), route.chain, io) }
            // After the node is added the user pops back to chain settings.
            AddNodeScreen(vm, back)
        }
        ServiceStatusRoute -> {
            // The status view model gets the registry's appLifecycleObserverProvider service cast
            // to GemServiceStatusInterface.
            val vm = routeViewModel(route) { ServiceStatusViewModel(it.appLifecycleObserverProvider.get() as GemServiceStatusInterface, io) }
            ServiceStatusScreen(vm, back)
        }
        // The alerts list drills down to one asset's alerts.
        PriceAlertsRoute -> {
            val vm = routeViewModel(route) {
                PriceAlertsViewModel(
                    context.applicationContext, it.priceAlertService.get() as GemPriceAlertServiceInterface, it.priceAlertsDao.get() as PriceAlertsDao,
                    it.priceAlertFormatter.get() as PriceAlertFormatterInterface, io,
                )
            }
            // A tap on an asset's alert row pushes that asset's alert list.
            PriceAlertsScreen(vm, { assetId -> navigator.navigate(AssetPriceAlertsRoute(assetId)) }, back)
        }
        is AssetPriceAlertsRoute -> {
            // The asset id comes from the route, not from saved state.
            val vm = routeViewModel(route) {
                AssetPriceAlertsViewModel(
                    context.applicationContext, route.assetId, it.priceAlertService.get() as GemPriceAlertServiceInterface, it.priceAlertsDao.get() as PriceAlertsDao,
                    it.assetsDao.get() as AssetsDao, it.pricesDao.get() as PricesDao, it.priceAlertFormatter.get() as PriceAlertFormatterInterface, io,
                )
            }
            // Adding an alert for the asset pushes the set-alert form.
            AssetPriceAlertsScreen(vm, { assetId -> navigator.navigate(SetPriceAlertRoute(assetId)) }, back)
        }
        is SetPriceAlertRoute -> {
            // The form's view model knows the asset but not its price; the effect below feeds the
            // price in.
            val vm = routeViewModel(route) {
                SetPriceAlertViewModel(
                    context.applicationContext, route.assetId, it.priceAlertService.get() as GemPriceAlertServiceInterface,
                    it.sessionRepository.get() as SessionRepository, io,
                )
            }
            // The session sets a target's direction, its prompt and suggestions from the asset's current (stored) price, also one arriving while the screen is open.
            LaunchedEffect(vm) {
                // The prices DAO is read from the App's registry directly, because this effect
                // runs outside the view-model builder and has no `it`.
                val prices = (context.applicationContext as App).registry().pricesDao.get() as PricesDao
                // Every emission with a price calls onPrice; a null info or a null price in it is
                // skipped, so the form keeps its last price.
                prices.getPriceInfo(route.assetId).collect { info -> info?.price?.let { vm.onPrice(it.value, it.dayChanged) } }
            }
            // The saved alert's text is shown as a short toast, then the form closes.
            SetPriceAlertScreen(vm, { text ->
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                // Popping after the toast returns to the screen that opened the form.
                navigator.pop()
            }, back)
        }
        // Support chat keeps its messages in the support message repository given here.
        SupportRoute -> {
            val vm = routeViewModel(route) {
                SupportChatViewModel(context.applicationContext, it.supportService.get() as GemSupportServiceInterface, it.supportMessageRepository.get() as SupportMessageRepository, io)
            }
            SupportChatScreen(vm, back)
        }
        is RewardsRoute -> {
            // The route's code, possibly null, reaches the view model as the "code" key of its
            // saved-state handle.
            val vm = routeViewModel(route) {
                RewardsViewModel(
                    SavedStateHandle(mapOf("code" to route.code)), context.applicationContext,
                    it.provider173.get() as GemRewardsServiceInterface, it.walletSessionService.get() as BrireRiaSessionServiceInterface, io,
                )
            }
            // Rewards only closes itself; it opens no other route.
            RewardsScreen(vm, back)
        }
        // A market tap opens that market's perpetual route.
        PerpetualsRoute -> {
            val vm = routeViewModel(route) {
                PerpetualsViewModel(context.applicationContext, it.perpetualServiceInterface.get() as GemPerpetualServiceInterface, it.perpetualDao.get() as PerpetualDao, io)
            }
            PerpetualsScreen(vm, { assetId -> navigator.navigate(PerpetualRoute(assetId)) }, back)
        }
        // Three routes share one screen: the verified collections list, one collection, and the
        // unverified collections.
        CollectionsRoute, is CollectionRoute, UnverifiedCollectionsRoute -> {
            // Only CollectionRoute carries an id; the two object routes give null here.
            val collectionId = (route as? CollectionRoute)?.collectionId
            val vm = routeViewModel(route) {
                // The list kind follows the route: UnverifiedCollectionsRoute gives UNVERIFIED,
                // CollectionsRoute gives COLLECTIONS with a null id, and CollectionRoute("abc")
                // gives COLLECTION with "abc".
                CollectionsViewModel(
                    it.nftService.get() as GemNftServiceInterface, it.nftDao.get() as NftDao, it.sessionRepository.get() as SessionRepository, context.applicationContext, io,
                    if (route == UnverifiedCollectionsRoute) GemNftList.UNVERIFIED else if (collectionId == null) GemNftList.COLLECTIONS else GemNftList.COLLECTION, collectionId,
                )
            }
            // The callbacks are, in order: open a collection, open a collectible, open the
            // unverified collections, and back.
            CollectionsScreen(vm, { id -> navigator.navigate(CollectionRoute(id)) }, { id -> navigator.navigate(CollectibleRoute(id)) }, { navigator.navigate(UnverifiedCollectionsRoute) }, back)
        }
        is CollectibleRoute -> {
            // The collectible's id goes to the view model as the "nftAssetId" saved-state key.
            val vm = routeViewModel(route) {
                CollectibleViewModel(
                    SavedStateHandle(mapOf("nftAssetId" to route.nftAssetId)), GemCollectibleService(it.nftService.get() as GemNftService, it.avatarService.get() as GemAvatarService, it.explorerService.get() as GemExplorerService),
                    it.nftDao.get() as NftDao, it.sessionRepository.get() as SessionRepository, context.applicationContext,
                )
            }
            // The collectible screen only closes itself.
            CollectibleScreen(vm, back)
        }
        // Notification taps go either to the web or back into the app through a deeplink.
        InAppNotificationsRoute -> {
            val vm = routeViewModel(route) {
                InAppNotificationsViewModel(
                    it.notificationService.get() as GemNotificationService, it.inAppNotificationRepository.get() as InAppNotificationRepository,
                    it.sessionRepository.get() as SessionRepository, io,
                )
            }
            // Web destinations open their URL in another app; in-app destinations are followed
            // only when they are deeplinks, which the navigator resolves with this route as the
            // current one, and other actions are only logged.
            InAppNotificationsScreen(vm, { destination ->
                when (destination) {
                    is GemNotificationDestination.Web -> openUrl(context, destination.url)
                    is GemNotificationDestination.InApp -> when (val action = destination.action) {
                        is UrlAction.Deeplink -> navigator.openDeeplink(action.deeplink, route)
                        else -> android.util.Log.d("AppRoutes", "no screen for $action")
                    }
                }
            }, back)
        }
        is StakeRoute -> {
            // Staking is keyed by the asset from the route.
            val vm = routeViewModel(route) {
                StakeViewModel(
                    SavedStateHandle(mapOf("assetId" to route.assetId)), context.applicationContext, it.stakeService.get() as GemStakeServiceInterface,
                    it.stakeDao.get() as StakeDao, it.assetsDao.get() as AssetsDao, it.sessionRepository.get() as SessionRepository, io,
                )
            }
            // A Confirm destination goes straight to the confirm step, an Amount destination first
            // to the amount step; other destinations open nothing here.
            StakeScreen(vm, { _, destination ->
                if (destination is GemStakeDestination.Confirm) {
                    // If the transfer cannot be encoded (encode returns null), no confirm route is
                    // pushed.
                    TransferEncoding.encode(destination.transfer)?.let { navigator.navigate(ConfirmRoute(it)) }
                } else if (destination is GemStakeDestination.Amount) {
                    // The stake input is wrapped as a delegation amount input on the route's
                    // asset, so the amount step knows it is staking.
                    navigator.navigate(AmountRoute(AmountInputs.create(GemDelegationAmountInput.Stake(destination.input), AssetId.fromIdentifier(route.assetId))))
                }
            }, { delegation ->
                navigator.navigate(DelegationRoute(delegation.delegation.base.validatorId, delegation.delegation.base.delegationId))
            }, back)
        }
        is EarnRoute -> {
            // Earn reads the same stake services and stores as staking, keyed by the route's
            // asset.
            val vm = routeViewModel(route) {
                EarnViewModel(
                    SavedStateHandle(mapOf("assetId" to route.assetId)), it.stakeService.get() as GemStakeServiceInterface,
                    it.stakeDao.get() as StakeDao, it.assetsDao.get() as AssetsDao, it.sessionRepository.get() as SessionRepository, io,
                )
            }
            // The callbacks arrive untyped: validator and delegation ids are cast to String, and
            // the confirm input to ConfirmTransferInput before its transfer data is encoded.
            EarnScreen(OpenAmountReference(navigator, 0), { validatorId: Any?, delegationId: Any? ->
                navigator.navigate(DelegationRoute(validatorId as String, delegationId as String))
            }, ValueCallback2 { input -> TransferEncoding.encode((input as ConfirmTransferInput).data)?.let { navigator.navigate(ConfirmRoute(it)) } }, back, vm)
        }
        is DelegationRoute -> {
            // Both ids go to the view model's saved-state handle under "validatorId" and
            // "delegationId".
            val vm = routeViewModel(route) {
                DelegationViewModel(
                    SavedStateHandle(mapOf("validatorId" to route.validatorId, "delegationId" to route.delegationId)),
                    it.stakeService.get() as GemStakeServiceInterface, it.stakeStore.get() as StakeStore,
                    it.assetsDao.get() as AssetsDao, it.sessionRepository.get() as SessionRepository, io,
                )
            }
            // Same amount, confirm and delegation wiring as the earn screen, so a delegation can
            // open another delegation.
            DelegationScreen(
                OpenAmountReference(navigator, 0),
                ValueCallback2 { input -> TransferEncoding.encode((input as ConfirmTransferInput).data)?.let { navigator.navigate(ConfirmRoute(it)) } },
                { validatorId: Any?, delegationId: Any? -> navigator.navigate(DelegationRoute(validatorId as String, delegationId as String)) },
                back, vm,
            )
        }
        is ReceiveRoute -> {
            // The route's asset is passed straight to the view model.
            val vm = routeViewModel(route) {
                // Receive gets an asset source, the portfolio cache and a receive service built
                // from the balance, assets and recent-activity services.
                ReceiveViewModel(
                    route.assetId, AssetPagingSource(it.assetsDao.get() as AssetsDao, 1),
                    it.portfolioCache.get() as PortfolioCache,
                    GemReceiveService(
                        it.balanceService.get() as GemBalanceService, it.assetsService.get() as GemAssetsService,
                        it.recentActivityService.get() as GemRecentActivityService,
                    ),
                    it.appScope.get() as AppCoroutineScope, io, context.applicationContext,
                )
            }
            // Switching asset on the receive screen pushes a new receive route for the new asset
            // rather than changing this one.
            ReceiveScreen(vm) { assetId -> navigator.navigate(ReceiveRoute(AssetId.fromIdentifier(assetId))) }
        }
        is SendRoute -> {
            // Send starts at the recipient step.
            val vm = routeViewModel(route) {
                // One recipient service instance is given both to the recipient book and to the
                // view model.
                val recipients = GemRecipientService(it.paymentService.get() as GemPaymentService, it.walletSessionService.get() as BrireRiaSessionService)
                // The "payment" key is present only for a payment link: SendRoute("x") gives
                // {"assetId": "x"}, SendRoute("x", "p") also adds "payment" to "p".
                val args = SavedStateHandle(listOfNotNull("assetId" to route.assetId, route.payment?.let { payment -> "payment" to payment }).toMap())
                // The same assets DAO backs both paging sources here.
                RecipientViewModel(
                    RecipientBook(it.contactsDao.get() as ContactsDao, it.createWalletRepository(), recipients),
                    AssetPagingSource(it.assetsDao.get() as AssetsDao, 1), it.appScope.get() as AppCoroutineScope,
                    AssetPagingSource(it.assetsDao.get() as AssetsDao, 1), args, recipients,
                    it.nameService.get() as GemNameServiceInterface, context.applicationContext, io,
                )
            }
            // The recipient step goes either to the amount step or, when it already has a full
            // transfer, straight to confirm.
            RecipientScreen(
                vm,
                AmountNavigation { params -> navigator.navigate(AmountRoute(params)) },
                ConfirmNavigation { params -> navigator.navigate(ConfirmRoute(params.params)) },
            )
        }
        is AmountRoute -> {
            // The amount step gets the params from the route, including the delegation input when
            // it came from staking.
            val vm = routeViewModel(route) {
                // The stake service is passed twice, once inside the amount service and once on
                // its own, together with the stake store.
                AmountViewModel(
                    route.params, AssetPagingSource(it.assetsDao.get() as AssetsDao, 1), it.appScope.get() as AppCoroutineScope,
                    GemAmountService(
                        it.stakeService.get() as GemStakeService, it.preferencesService.get() as GemPreferencesService,
                        it.walletSessionService.get() as BrireRiaSessionService,
                    ),
                    io, it.stakeService.get() as GemStakeService, it.stakeStore.get() as StakeStore,
                )
            }
            // The autoclose form is opened with this step's draft and vm::onAutoclose, so the
            // take-profit and stop-loss prices confirmed there come back into this amount view
            // model.
            AmountScreen(vm, ConfirmNavigation { params -> navigator.navigate(ConfirmRoute(params.params)) }) { draft ->
                navigator.navigate(AutocloseRoute(route.params.assetId().toIdentifier(), draft, vm::onAutoclose))
            }
        }
        is PaymentVerificationRoute -> {
            // The payment link and its url reach the view model through its saved-state handle.
            val vm = routeViewModel(route) {
                PaymentVerificationViewModel(
                    it.appScope.get() as AppCoroutineScope, it.paymentService.get() as GemPaymentService, SecurityPolicy(),
                    SavedStateHandle(mapOf("paymentLink" to route.paymentLink, "url" to route.url)), io, context.applicationContext,
                )
            }
            // A verified payment's target is cast to GemPaymentTarget and opened through
            // openPaymentTarget.
            PaymentVerificationComposables.paymentVerification(back, ValueCallback2 { target -> openPaymentTarget(navigator, target as GemPaymentTarget) }, vm)
        }
        is PaymentAssetRoute -> {
            // The first commit's payment picker (PaymentAssetSelector) over the chains' coins, its picker model made in the route's store.
            val registry = (context.applicationContext as App).registry()
            // The view models live in this route's own store.
            val store = routeStore(route)
            // Remembered per store: the function builds one picker view model per asset type,
            // stored in the route's store under the type's text, so the same type gets the same
            // model back.
            val models: (GemSelectAssetType) -> SelectAssetViewModel = remember(store) {
                { type ->
                    val factory = viewModelFactory {
                        initializer { SelectAssetViewModel(type, registry.createAssetSelectionService(), registry.sessionRepository.get() as SessionRepository, registry.assetsDao.get() as AssetsDao, io) }
                    }
                    ViewModelProvider.create(store, factory)[type.toString(), SelectAssetViewModel::class]
                }
            }
            // Tied to this composition: a launched open stops if the route leaves the composition.
            val scope = rememberCoroutineScope()
            // The picked asset goes on to the payment's step for it (the core's prepareAsset); a failure is told in a toast, as a code's is.
            val pick: (Any?) -> Unit = { asset ->
                scope.launch {
                    // A null result means there is nothing to report, so nothing more happens
                    // here; only a non-null failure reaches the toast.
                    val failure = (registry.confirmServiceProvider.get() as NavigationCoordinator).openPaymentAsset(route.payment, asset as Asset, navigator) ?: return@launch
                    // The failure is turned into readable text by ErrorTexts and shown as a long
                    // toast.
                    Toast.makeText(context, ErrorTexts.format(failure, context), Toast.LENGTH_LONG).show()
                }
            }
            // The picker finds its view models through LocalSelectAssetViewModels, which this
            // provider fills with the remembered factory.
            CompositionLocalProvider(LocalSelectAssetViewModels provides models) {
                // The route's chains are turned into asset ids; any entry toAssetId gives null for
                // is dropped from the list.
                PaymentAssetSelector.AssetSelectorContent(0, back, pick, currentComposer, null, route.chains.mapNotNull { AssetRepository2.toAssetId(it) })
            }
        }
        is ConfirmRoute -> {
            // The route's encoded transfer is handed over as the "params" key.
            val vm = routeViewModel(route) {
                // Confirm gets the registry's provider154 service cast to
                // GemConfirmTransferService and the swap service bundle.
                ConfirmTransferViewModel(
                    it.appScope.get() as AppCoroutineScope, it.provider154.get() as GemConfirmTransferService,
                    SavedStateHandle(mapOf("params" to route.params)), it.getSwapServiceBundle(), SecurityPolicy(), io, context.applicationContext,
                )
            }
            // After signing, the transfer's flow is done: back to where it started.
            ConfirmScreen(vm) { navigator.reset() }
        }
        is SwapPairRoute -> {
            // The swap starts from the route's pay asset and, when given, receive asset.
            val vm = routeViewModel(route) {
                // Quotes come from the registry's devAppCheckProvider service cast to
                // GemSwapQuoteServiceInterface.
                SwapViewModel(
                    it.devAppCheckProvider.get() as GemSwapQuoteServiceInterface, it.assetsDao.get() as AssetsDao,
                    it.appScope.get() as AppCoroutineScope, route.from, route.to, io,
                )
            }
            // The picks of the swap asset picker (WalletNavigator.finishSwapSelect) reach the swap's view model.
            val picks = navigator.swapPicks(route)
            // Runs again each time picks changes, so every new pick reaches the view model.
            LaunchedEffect(vm, picks) { vm.applyPicks(picks) }
            // A transfer answering while the asset picker covers the swap opens nothing over the picker.
            SwapScreen(vm, ConfirmNavigation { params -> if (navigator.currentRoute == route) navigator.navigate(ConfirmRoute(params.params)) }) { side, pay, receive ->
                navigator.navigate(SwapSelectRoute(side, pay, receive))
            }
        }
        is FiatRoute -> {
            // The route gives asset, quote type and an optional amount.
            val vm = routeViewModel(route) {
                // The quote type text is uppercased to the enum name, so "buy" gives
                // FiatQuoteType.BUY; text with no matching constant makes valueOf throw.
                FiatViewModel(
                    AssetId.fromIdentifier(route.assetId), FiatQuoteType.valueOf(route.quoteType.uppercase()), route.amount?.toUInt(),
                    it.createFiatQuoteService(), AssetPagingSource(it.assetsDao.get() as AssetsDao, 1),
                    it.appScope.get() as AppCoroutineScope, io,
                )
            }
            // History opens the fiat transactions list, and a provider's page opens in another
            // app.
            FiatScreen(vm, onHistory = { navigator.navigate(FiatTransactionsRoute) }) { url -> openUrl(context, url) }
        }
        FiatTransactionsRoute -> {
            // The fiat history shares its quote service factory with the fiat screen.
            val vm = routeViewModel(route) {
                FiatTransactionsViewModel(
                    it.fiatTransactionsDao.get() as FiatTransactionsDao, it.createFiatQuoteService(),
                    it.appScope.get() as AppCoroutineScope, io,
                )
            }
            // The history screen takes no callbacks.
            FiatTransactionsScreen(vm)
        }
        is AssetRoute -> {
            // The asset's id goes into the saved-state handle under "assetId".
            val vm = routeViewModel(route) {
                // Asset details get the registry's provider146 service cast to
                // GemAssetDetailsServiceInterface.
                AssetViewModel(
                    SavedStateHandle(mapOf("assetId" to route.assetId)), it.provider146.get() as GemAssetDetailsServiceInterface,
                    it.sessionRepository.get() as SessionRepository, it.assetsDao.get() as AssetsDao, it.bannersDao.get() as BannersDao,
                    it.priceAlertsDao.get() as PriceAlertsDao, io, context.applicationContext,
                )
            }
            // Header buttons go through openAssetAction with this asset as the default; the row
            // callback handles the asset's own rows first.
            AssetDetailsScreen(vm, { action -> openAssetAction(navigator, action, route.assetId) }, { action ->
                when (action) {
                    // Price alert, price, stake and earn rows all open routes for this route's
                    // asset.
                    GemRowAction.SetPriceAlert -> navigator.navigate(SetPriceAlertRoute(route.assetId))
                    GemRowAction.Price -> navigator.navigate(ChartRoute(route.assetId))
                    GemRowAction.Stake -> navigator.navigate(StakeRoute(route.assetId))
                    GemRowAction.Earn -> navigator.navigate(EarnRoute(route.assetId))
                    // The network row opens the asset list of the asset's chain, taken from its
                    // parsed id.
                    GemRowAction.Network -> navigator.navigate(NetworkAssetsRoute(AssetId.fromIdentifier(route.assetId).chain))
                    else -> openRowAction(navigator, action, context)
                }
            }, back) { row, button ->
                // the home's banner handling, but a stake banner opens the staking (of the asset it names: the chain's on a token) and no banner reopens this asset
                when {
                    // A stake banner tapped on its body opens staking for the banner's asset,
                    // falling back to this route's asset when the banner names none.
                    button == null && row.content.destination == GemBannerDestination.Stake -> navigator.navigate(StakeRoute(row.banner.asset?.id ?: route.assetId))
                    // Any button tap, or a perpetuals banner body, is passed to WalletHomeActions
                    // with navigate as its route opener and an empty second callback; other banner
                    // bodies open nothing.
                    button != null || row.content.destination == GemBannerDestination.Perpetuals -> WalletHomeActions({ navigator.navigate(it) }, {}).onBanner(row, button)
                }
            }
        }
        is ChartRoute -> {
            // The chart is keyed by the route's asset id.
            val vm = routeViewModel(route) {
                // Chart data comes from the registry's provider152 service cast to
                // GemChartService.
                ChartViewModel(
                    SavedStateHandle(mapOf("assetId" to route.assetId)), it.provider152.get() as GemChartService,
                    it.sessionRepository.get() as SessionRepository, it.assetsDao.get() as AssetsDao, it.pricesDao.get() as PricesDao,
                    it.priceAlertsDao.get() as PriceAlertsDao, io, context.applicationContext,
                )
            }
            // From the chart, the set-alert row opens the form and the alerts row opens this
            // asset's alerts; other rows go to openRowAction.
            AssetChartScreen(vm, { action ->
                when (action) {
                    // Both alert rows use the chart route's asset, not an id from the action.
                    GemRowAction.SetPriceAlert -> navigator.navigate(SetPriceAlertRoute(route.assetId))
                    // Other rows fall back to openRowAction below.
                    GemRowAction.PriceAlerts -> navigator.navigate(AssetPriceAlertsRoute(route.assetId))
                    else -> openRowAction(navigator, action, context)
                }
            }, { url -> openUrl(context, url) }, back)
        }
        // The portfolio opens on the current session.
        PortfolioRoute -> {
            val vm = routeViewModel(route) {
                // The same service instance serves both as the view model's service and as its
                // refresh function.
                val service = it.billingReceiverProvider.get() as GemPortfolioService
                // Refresh is passed as a lambda that forwards the wallet and request to that same
                // service.
                PortfolioViewModel(context.applicationContext, service, it.sessionRepository.get() as SessionRepository, { wallet, request -> service.refresh(wallet, request) }, io)
            }
            // The portfolio screen only closes itself.
            PortfolioScreen(vm, back)
        }
        is SelectAssetRoute -> {
            // The route's type chooses which assets are listed.
            val vm = routeViewModel(route) {
                // Built from the route's type, so each pick type has its own route and view model.
                SelectAssetViewModel(route.type, it.createAssetSelectionService(), it.sessionRepository.get() as SessionRepository, it.assetsDao.get() as AssetsDao, io)
            }
            // Selecting and navigating act the same; anything that is not an Asset is ignored, and
            // an Asset leads on through openSelectedAsset with the route's type.
            val pick: (Any?) -> Any? = { asset -> (asset as? Asset)?.let { openSelectedAsset(navigator, route.type, it.id) } }
            // Adding a token opens the add form with no chain preselected.
            AssetSelectionScreen(
                onBack = back, onSelect = pick, onNavigate = pick, onAddToken = { navigator.navigate(AddAssetRoute(null)) },
                onEmptyAction = { action ->
                    when (action) {
                        // An empty list offers the custom-token form, and buy and receive reopen
                        // the picker for those types; other empty-state actions do nothing.
                        GemEmptyStateAction.ADD_CUSTOM_TOKEN -> navigator.navigate(AddAssetRoute(null))
                        // An empty list's buy and receive open the asset pick for them, as the activity's empty state does.
                        GemEmptyStateAction.BUY -> navigator.navigate(SelectAssetRoute(GemSelectAssetType.Buy))
                        // Receive, like buy, reopens the asset picker rather than a receive
                        // screen.
                        GemEmptyStateAction.RECEIVE -> navigator.navigate(SelectAssetRoute(GemSelectAssetType.Receive))
                        else -> Unit
                    }
                }, model = vm,
            )
        }
        is SwapSelectRoute -> {
            // The swap asset picker, as the core's SwapPay / SwapReceive(pay asset) picker lists the
            // assets; the pick goes back to the swap it was opened from.
            val type = if (route.itemType == GemSwapSide.PAY) GemSelectAssetType.SwapPay else GemSelectAssetType.SwapReceive(route.payAssetId?.toIdentifier())
            // The derived type is used for the list; the route itself stays the view model's key.
            val vm = routeViewModel(route) {
                SelectAssetViewModel(type, it.createAssetSelectionService(), it.sessionRepository.get() as SessionRepository, it.assetsDao.get() as AssetsDao, io)
            }
            // A picked Asset is returned to the swap it came from through finishSwapSelect, with
            // the side being picked; anything else is ignored.
            val pick: (Any?) -> Any? = { asset -> (asset as? Asset)?.let { navigator.finishSwapSelect(route.itemType, AssetId.fromIdentifier(it.id)) } }
            // Selecting and navigating both finish the pick.
            AssetSelectionScreen(
                onBack = back, onSelect = pick, onNavigate = pick, onAddToken = { navigator.navigate(AddAssetRoute(null)) },
                onEmptyAction = { action -> if (action == GemEmptyStateAction.ADD_CUSTOM_TOKEN) navigator.navigate(AddAssetRoute(null)) }, model = vm,
            )
        }
        is AddAssetRoute -> {
            // The route's chain, if any, preselects the chain.
            val vm = routeViewModel(route) {
                // A null chain gives an empty saved-state handle, so the form picks its chain
                // itself.
                AddAssetViewModel(
                    SavedStateHandle(listOfNotNull(route.chain?.let { chain -> "chain" to chain }).toMap()),
                    GemAddAssetService(it.assetsService.get() as GemAssetsService, it.balanceService.get() as GemBalanceService, it.explorerService.get() as GemExplorerService),
                    it.sessionRepository.get() as SessionRepository, io, context.applicationContext,
                )
            }
            // The added asset's id is not used: adding simply closes the form.
            AddAssetScreen(vm, { back() }, back)
        }
        is AddressRoute -> {
            // Chain and address reach the view model through its saved-state handle.
            val vm = routeViewModel(route) {
                // Address details get the registry's api client and explorer service.
                AddressDetailsViewModel(
                    SavedStateHandle(mapOf("chain" to route.chain, "address" to route.address)),
                    GemAddressDetailsService(it.apiClient.get() as GemDeviceApiClient, it.explorerService.get() as GemExplorerService),
                    it.addressStore.get() as GemAddressStore, io,
                )
            }
            // No onOpenUrl is passed, so links on this screen open in the system browser.
            AddressDetailsScreen(vm, back)
        }
        // Search results open assets and perpetual markets.
        WalletSearchRoute -> {
            // The wallet search gets its own paging source of the assets DAO.
            val vm = routeViewModel(route) {
                // WalletSearchViewModel reads perpetual markets through QueryFlow over the
                // perpetual DAO.
                WalletSearchViewModel(
                    it.appScope.get() as AppCoroutineScope, it.createAssetSearch(), AssetPagingSource(it.assetsDao.get() as AssetsDao, 2),
                    it.createAssetSelectionService(), QueryFlow(it.perpetualDao.get() as PerpetualDao), io, context.applicationContext,
                )
            }
            // "See all" pushes the full result list with scope "all" and the current query,
            // leaving the title null so the default title is used.
            WalletSearchScreen(vm, { assetId -> navigator.navigate(AssetRoute(assetId)) }, { item -> navigator.navigate(PerpetualRoute(item.data.asset.id)) }, { query ->
                navigator.navigate(AssetsResultsRoute("all", query))
            }, back)
        }
        is AssetsResultsRoute -> {
            // The results list reads its scope, query and optional title from its saved-state
            // handle.
            val vm = routeViewModel(route) {
                // Read once so the same app scope goes to both the view model and the search
                // indexer.
                val appScope = it.appScope.get() as AppCoroutineScope
                // The search and its indexer come from the registry's createAssetSearch and the
                // shared app scope.
                AssetsResultsViewModel(
                    appScope, it.createAssetSearch(), ContentSyncRepository(it.createAssetSearch(), SearchIndexer(appScope)),
                    AssetPagingSource(it.assetsDao.get() as AssetsDao, 2), it.createAssetSelectionService(), QueryFlow(it.perpetualDao.get() as PerpetualDao),
                    io, context.applicationContext,
                    SavedStateHandle(listOfNotNull("scope" to route.scope, "query" to route.query, route.title?.let { title -> "title" to title }).toMap()),
                )
            }
            // An asset result opens its details; a perpetual result opens its market by the item's
            // asset id.
            AssetsResultsScreen(vm, { assetId -> navigator.navigate(AssetRoute(assetId)) }, { item -> navigator.navigate(PerpetualRoute(item.data.asset.id)) }, back)
        }
        is NetworkAssetsRoute -> {
            // The chain's id text is what goes into the saved-state handle.
            val chain = route.chain.id
            // The network list is built from the asset search, the indexer, the portfolio
            // repository and the wallet home service.
            val vm = routeViewModel(route) {
                // NetworkAssetsViewModel reads the chain id from its "chain" saved-state key.
                NetworkAssetsViewModel(
                    it.createAssetSearch(), SearchIndexer(it.appScope.get() as AppCoroutineScope), it.portfolioRepository.get() as PortfolioRepository,
                    it.createWalletHomeService(), SavedStateHandle(mapOf("chain" to chain)), io, context.applicationContext,
                )
            }
            // Asset ids are turned back into identifier text for AssetRoute.
            NetworkAssetsScreen(vm, { assetId -> navigator.navigate(AssetRoute(assetId.toIdentifier())) }, back)
        }
        is PerpetualRoute -> {
            // The market's asset id goes into the saved-state handle.
            val vm = routeViewModel(route) {
                // The details service is built from five registry services; the stream service and
                // message frames both come from the same perpetual bundle.
                PerpetualViewModel(
                    SavedStateHandle(mapOf("assetId" to route.assetId)),
                    GemPerpetualDetailsService(
                        it.perpetualService.get() as GemPerpetualService, it.transactionsService.get() as GemTransactionsService,
                        it.assetsService.get() as GemAssetsService, it.preferencesService.get() as GemPreferencesService,
                        it.walletSessionService.get() as BrireRiaSessionService,
                    ),
                    (it.perpetualBundle.get() as PerpetualServiceBundle).streamService, it.perpetualDao.get() as PerpetualDao,
                    it.perpetualPositionDao.get() as PerpetualPositionDao, it.sessionRepository.get() as SessionRepository, context.applicationContext, io,
                    frames = (it.perpetualBundle.get() as PerpetualServiceBundle).connectionManager.messages,
                )
            }
            // An action goes to the amount step with params from perpetualAmountParams; a ready
            // transfer goes to confirm; autoclose opens with no draft, for a position that already
            // exists.
            PerpetualScreen(vm, { action -> navigator.navigate(AmountRoute(perpetualAmountParams(action))) }, { transfer ->
                TransferEncoding.encode(transfer)?.let { navigator.navigate(ConfirmRoute(it)) }
            }, { assetId -> navigator.navigate(AutocloseRoute(assetId)) }, back)
        }
        is AutocloseRoute -> {
            // The draft, when present, came from the amount step of a position still to be opened.
            val vm = routeViewModel(route) {
                // The form reads markets and positions from the two perpetual DAOs given here.
                AutocloseViewModel(
                    SavedStateHandle(mapOf("assetId" to route.assetId)), it.perpetualDao.get() as PerpetualDao,
                    it.perpetualPositionDao.get() as PerpetualPositionDao, it.sessionRepository.get() as SessionRepository, context.applicationContext, io,
                    draft = route.draft,
                )
            }
            // A full transfer goes to confirm; confirming prices hands them to onDraft when the
            // route has one (only the amount step sets it), and the form closes in both cases.
            AutocloseScreen(vm, { transfer -> TransferEncoding.encode(transfer)?.let { navigator.navigate(ConfirmRoute(it)) } }, { takeProfit, stopLoss ->
                route.onDraft?.invoke(takeProfit, stopLoss)
                // Popping returns to the amount step or the perpetual screen that opened the form.
                navigator.pop()
            }, back)
        }
        else -> return false
    }
    // Reached only after a branch has drawn its screen.
    return true
}

/** An asset header's button: send, receive, buy or swap the asset ([assetId] when the action names none). */
fun openAssetAction(navigator: WalletNavigator, action: GemHeaderButtonAction, assetId: String) {
    // Each asset id falls back to the screen's asset when the action names none, e.g. Send with a
    // null asset on asset X opens SendRoute(X); buy passes "buy", which the fiat screen uppercases
    // to BUY.
    when (action) {
        is GemHeaderButtonAction.Send -> navigator.navigate(SendRoute(action.assetId ?: assetId))
        is GemHeaderButtonAction.Receive -> navigator.navigate(ReceiveRoute(AssetId.fromIdentifier(action.assetId ?: assetId)))
        is GemHeaderButtonAction.Buy -> navigator.navigate(FiatRoute(action.assetId ?: assetId, null, "buy"))
        is GemHeaderButtonAction.Swap -> navigator.navigate(SwapPairRoute(AssetId.fromIdentifier(action.payAssetId ?: assetId), action.receiveAssetId?.let { AssetId.fromIdentifier(it) }))
        else -> android.util.Log.d("AppRoutes", "no screen for $action")
    }
}

/** The picked asset of a select-asset route leads on to its action's route (the asset's details for the others). */
fun openSelectedAsset(navigator: WalletNavigator, type: GemSelectAssetType, assetId: String) {
    // Send, receive, buy and swap-pay picks lead on to their flows; every other type opens the
    // asset's details.
    when (type) {
        // Send starts at the recipient step for the picked asset.
        GemSelectAssetType.Send -> navigator.navigate(SendRoute(assetId))
        // Receive needs the parsed id, not the identifier text.
        GemSelectAssetType.Receive -> navigator.navigate(ReceiveRoute(AssetId.fromIdentifier(assetId)))
        // Buy opens the fiat screen with no preset amount.
        GemSelectAssetType.Buy -> navigator.navigate(FiatRoute(assetId, null, "buy"))
        // A pay pick starts a swap with only the pay side set; the receive side stays null.
        GemSelectAssetType.SwapPay -> navigator.navigate(SwapPairRoute(AssetId.fromIdentifier(assetId), null))
        else -> navigator.navigate(AssetRoute(assetId))
    }
}
