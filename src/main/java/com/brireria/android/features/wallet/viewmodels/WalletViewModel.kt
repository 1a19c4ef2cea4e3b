package com.brireria.android.features.wallet.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.entities.DbBannerWithAsset
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.AssetFiatValue
import uniffi.gemstone.Banner
import uniffi.gemstone.BannerEvent
import uniffi.gemstone.BannerState
import uniffi.gemstone.BrireRiaHomeService
import uniffi.gemstone.BrireRiaHomeViewState
import uniffi.gemstone.Currency
import uniffi.gemstone.GemBannerKey
import uniffi.gemstone.GemBannerRow
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.GemToast
import uniffi.gemstone.Wallet
import unnamed.AssetId
import unnamed.AssetItem
import unnamed.AssetItemRows
import unnamed.AssetItemState
import unnamed.ErrorMapper
import unnamed.EventSource
import unnamed.PromptMapper
import unnamed.SessionRepository
import unnamed.WalletScreenState
import unnamed.toAsset
import unnamed.toAssetItem

/**
 * The wallet home (WalletHomeScreen): the current wallet's assets from the store, split into pinned
 * and other rows; the header, actions and top banner the native home service builds from them;
 * pull-to-refresh and the sync after a wallet change; hiding balances; pinning, hiding an asset and
 * closing a banner through the home service, each reporting its toast or failure as a message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WalletViewModel(
    private val sessionRepository: SessionRepository,
    private val assetsDao: AssetsDao,
    private val bannersDao: BannersDao,
    @JvmField val homeService: BrireRiaHomeService,
    private val preferences: GemPreferencesServiceInterface,
    @JvmField val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /** Messages for the screen's snackbar (toasts of the home service, failures). */
    @JvmField
    val eventSource = EventSource()

    /** The same messages, by the name the pin action posts to. */
    @JvmField
    val messages = eventSource

    private val wallet = sessionRepository.session
        .map { it?.wallet }
        .distinctUntilChanged()

    private val currency: Currency?
        get() = sessionRepository.session.value?.currency

    @JvmField
    val refreshingState = MutableStateFlow(false)

    /** True while the sync that follows a wallet change runs and the home service asks for a loader. */
    @JvmField
    val syncState = MutableStateFlow(false)

    @JvmField
    val hideBalanceState = MutableStateFlow(preferences.isHideBalanceEnabled())

    /** The wallet's listed assets, pinned first (the store's order). */
    @JvmField
    val assets: StateFlow<List<AssetItem>> = wallet
        .flatMapLatest { wallet -> if (wallet == null) flowOf(emptyList()) else assetsDao.getAssetsInfo(wallet.id) }
        .map { infos -> infos.map { it.toAssetItem() } }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The language the rows are formatted for; the screen sets it when the device's language changes (the model outlives the activity). */
    @JvmField
    val locale = MutableStateFlow(Locale.getDefault())

    @JvmField
    val pinnedState: StateFlow<List<AssetItemState>> = combine(assets, hideBalanceState, sessionRepository.session, locale) { items, hidden, session, locale ->
        val currency = session?.currency ?: Currency.USD
        items.filter { it.pinned }.map { AssetItemRows.state(it, currency, hidden, locale) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField
    val rowsState: StateFlow<List<AssetItemState>> = combine(assets, hideBalanceState, sessionRepository.session, locale) { items, hidden, session, locale ->
        val currency = session?.currency ?: Currency.USD
        items.filterNot { it.pinned }.map { AssetItemRows.state(it, currency, hidden, locale) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val banners = wallet
        .flatMapLatest { wallet ->
            if (wallet == null) flowOf(emptyList()) else bannersDao.observeWalletBanners(wallet.id, unnamed.BannerEvent.entries)
        }
        .map { rows -> rows.map { it.toBanner() }.filter { it.state != BannerState.CANCELLED } }

    /**
     * The home service's view of the wallet: header (total, change, action buttons or the watch
     * wallet mark), the wallet row and the banner to show. Null before a wallet is known or when the
     * service cannot build it (the failure is logged).
     */
    @JvmField
    val homeState: StateFlow<BrireRiaHomeViewState?> = combine(wallet, assets, banners) { wallet, items, banners ->
        if (wallet == null) null else viewState(wallet, items, banners)
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val bannersState: StateFlow<List<GemBannerRow>> = homeState
        .map { state -> listOfNotNull(state?.banner) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField
    val screenState: StateFlow<WalletScreenState?> = wallet
        .map { wallet -> wallet?.let { WalletScreenState(it.id, it.walletType) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            screenState.collectLatest { state -> if (state != null) load() }
        }
    }

    private fun viewState(wallet: Wallet, items: List<AssetItem>, banners: List<Banner>): BrireRiaHomeViewState? {
        val balances = items.map { AssetFiatValue(it.asset.id, it.amount, it.price ?: 0.0, it.priceChange ?: 0.0) }
        return try {
            homeService.viewState(wallet, balances, null, banners, items.map { it.asset.id }, items.filter { it.pinned }.map { it.asset.id })
        } catch (e: Exception) {
            Log.e(TAG, "home view state", e)
            null
        }
    }

    /**
     * The sync after the wallet changes: the home service refreshes balances and prices into the
     * store (the rows follow from it). The loader shows only when the service asks for one.
     */
    suspend fun load() {
        syncState.value = try {
            homeService.showsInitialLoading()
        } catch (e: Exception) {
            false
        }
        try {
            withContext(dispatcher) { homeService.refresh() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "sync", e)
        } finally {
            syncState.value = false
        }
    }

    /** Pull to refresh; a failure is shown as a message. */
    fun onRefresh(): Job = viewModelScope.launch {
        refreshingState.value = true
        try {
            withContext(dispatcher) { homeService.refresh() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "refresh", e)
            message(e)
        } finally {
            refreshingState.value = false
        }
    }

    /** Shows or hides the balances; the choice is kept in the preferences. */
    fun hideBalances() {
        val hidden = !hideBalanceState.value
        preferences.setHideBalanceEnabled(hidden)
        hideBalanceState.value = hidden
    }

    /** Pins an unpinned asset, unpins a pinned one; the service's toast says which. */
    fun togglePin(assetId: AssetId): Job = viewModelScope.launch {
        val identifier = assetId.toIdentifier()
        val item = assets.value.firstOrNull { it.asset.id == identifier } ?: return@launch
        try {
            val toast = withContext(dispatcher) { homeService.setAssetPinned(item.asset, !item.pinned) }
            eventSource.send(toastText(toast))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Assets", "pinning $identifier failed", e)
            message(e)
        }
    }

    /** Removes the asset from the wallet's list (it stays known and can be enabled again). */
    fun hideAsset(assetId: AssetId): Job = viewModelScope.launch {
        val identifier = assetId.toIdentifier()
        try {
            withContext(dispatcher) { homeService.setAssetsEnabled(listOf(identifier), false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Assets", "hiding $identifier failed", e)
            message(e)
        }
    }

    fun closeBanner(key: GemBannerKey): Job = viewModelScope.launch {
        try {
            withContext(dispatcher) { homeService.closeBanner(key) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "closing banner ${key.event}", e)
            message(e)
        }
    }

    private fun toastText(toast: GemToast): String = PromptMapper.text(toast.text, context)

    private fun message(error: Throwable) {
        eventSource.send(ErrorMapper.map(error).prompt(context))
    }

    private fun DbBannerWithAsset.toBanner(): Banner = Banner(
        banner.walletId,
        asset?.toAsset(),
        BannerEvent.entries[banner.event.ordinal],
        BannerState.entries[banner.state.ordinal],
    )

    private companion object {
        const val TAG = "WalletViewModel"
    }
}
