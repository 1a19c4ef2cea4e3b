package com.brireria.android.features.assets.viewmodels.asset

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.entities.DbAssetInfo
import com.brireria.android.data.services.store.database.entities.DbBannerWithAsset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.Banner
import uniffi.gemstone.BannerEvent
import uniffi.gemstone.BannerState
import uniffi.gemstone.GemAssetDetails
import uniffi.gemstone.GemAssetDetailsInput
import uniffi.gemstone.GemAssetDetailsServiceInterface
import uniffi.gemstone.GemBannerKey
import uniffi.gemstone.GemToast
import uniffi.gemstone.PriceAlert
import unnamed.AssetId
import unnamed.ErrorMapper
import unnamed.EventSource
import unnamed.PromptMapper
import unnamed.RouteArguments
import unnamed.SessionRepository
import unnamed.WalletSession
import unnamed.toAssetData
import unnamed.toAsset
import unnamed.toPriceAlert

/**
 * One asset of the current wallet (the route's "assetId"): the native core's details (header with
 * balance and actions, verification, supply and market sections, banners, options) built from the
 * stored asset, balance, price, price alerts and the asset's banners, rebuilt whenever they change.
 * [refresh] updates the asset from the network; pinning, hiding and the price alert go through the details
 * service, each with its toast or failure as a message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AssetViewModel(
    handle: SavedStateHandle,
    private val detailsService: GemAssetDetailsServiceInterface,
    private val sessionRepository: SessionRepository,
    private val assetsDao: AssetsDao,
    private val bannersDao: BannersDao,
    priceAlertsDao: PriceAlertsDao,
    private val dispatcher: CoroutineDispatcher,
    @JvmField val context: Context,
) : ViewModel() {

    @JvmField
    val assetId: AssetId = RouteArguments.requireAsset(handle)

    @JvmField
    val messages = EventSource()

    @JvmField
    val refreshing = MutableStateFlow(false)

    private val session: Flow<WalletSession?> = sessionRepository.session

    /** The stored asset as the current wallet sees it (null while the store has no row for it). */
    @JvmField
    val assetFlow: Flow<DbAssetInfo?> = session.flatMapLatest { session ->
        if (session == null) flowOf(null) else assetsDao.getAssetInfo(session.wallet.id, assetId.toIdentifier())
    }

    private val banners: Flow<List<Banner>> = session.flatMapLatest { session ->
        bannersDao.observeAssetBanners(session?.wallet?.id, assetId.toIdentifier(), AssetId(assetId.chain).toIdentifier())
    }.map { rows -> rows.map { it.toBanner() }.filter { it.state != BannerState.CANCELLED } }

    /** The details screen's state; null until the asset and the wallet are known or when they cannot be built. */
    @JvmField
    val details: StateFlow<GemAssetDetails?> = combine(session, assetFlow, banners, priceAlertsDao.getAlertsWithAsset(assetId.toIdentifier())) { session, info, banners, alerts ->
        if (session == null || info == null) null else details(session, info, banners, alerts.map { it.priceAlert.toPriceAlert() })
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        refresh()
    }

    private fun details(session: WalletSession, info: DbAssetInfo, banners: List<Banner>, alerts: List<PriceAlert>): GemAssetDetails? {
        val data = info.toAssetData(session.wallet)?.copy(priceAlerts = alerts) ?: return null
        return try {
            detailsService.details(GemAssetDetailsInput(session.wallet, data, session.currency, banners, null))
        } catch (e: Exception) {
            Log.e(TAG, "details of ${assetId.toIdentifier()}", e)
            null
        }
    }

    /** Updates the asset, its price and the wallet's balance of it; a failure is a message. */
    fun refresh(): Job = viewModelScope.launch {
        refreshing.value = true
        try {
            withContext(dispatcher) { detailsService.refresh(assetId.toIdentifier()) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "refresh of ${assetId.toIdentifier()}", e)
            messages.send(ErrorMapper.map(e).prompt(context))
        } finally {
            refreshing.value = false
        }
    }

    /** Pins the asset on the wallet home, or unpins it. */
    fun togglePin(): Job = action("pin") { info -> detailsService.setAssetPinned(info.asset.toAsset(), !(info.balance?.isPinned ?: false)) }

    /** Hides the asset from the wallet home, or shows it again. */
    fun toggleVisible(): Job = action("visibility") { info ->
        detailsService.setAssetsEnabled(listOf(info.asset.id), !(info.balance?.isVisible ?: false))
        null
    }

    /** Turns the asset's price alert on or off. */
    fun setPriceAlert(enabled: Boolean): Job = action("price alert") { info -> detailsService.setPriceAlert(info.asset.toAsset(), enabled) }

    fun closeBanner(key: GemBannerKey): Job = viewModelScope.launch {
        try {
            withContext(dispatcher) { detailsService.closeBanner(key) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            messages.send(ErrorMapper.map(e).prompt(context))
        }
    }

    // A menu action outlives the screen: left at once (back after Unpin or Hide), it is still stored.
    private fun action(name: String, block: suspend (DbAssetInfo) -> GemToast?): Job = viewModelScope.launch(NonCancellable) {
        val info = currentInfo() ?: return@launch
        try {
            val toast = withContext(dispatcher) { block(info) }
            if (toast != null) messages.send(PromptMapper.text(toast.text, context))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "$name of ${assetId.toIdentifier()}", e)
            messages.send(ErrorMapper.map(e).prompt(context))
        }
    }

    // The shown asset, also when the wallet holds none of it (opened from the search).
    private suspend fun currentInfo(): DbAssetInfo? = withContext(dispatcher) { assetFlow.first() }

    private fun DbBannerWithAsset.toBanner(): Banner = Banner(
        banner.walletId,
        asset?.toAsset(),
        BannerEvent.entries[banner.event.ordinal],
        BannerState.entries[banner.state.ordinal],
    )

    private companion object {
        const val TAG = "AssetViewModel"
    }
}
