package com.brireria.android.features.wallet.viewmodels

import android.content.Context
import android.util.Log
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.duewallet.app.R

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemNetworkAssetSections
import uniffi.gemstone.BrireRiaHomeService
import uniffi.gemstone.Currency

import unnamed.AssetId
import unnamed.ErrorMapper
import unnamed.EventSource
import unnamed.DurationScaleHolder
import unnamed.NetworkAssetsState
import unnamed.PortfolioRepository
import unnamed.PromptMapper
import unnamed.RouteArguments
import unnamed.SearchIndexer
import unnamed.buildState
import unnamed.parseChain

/**
 * Assets of one wallet on a single chain, taken from the route. The list is rebuilt whenever the
 * observed wallet changes.
 */
class NetworkAssetsViewModel(
    dispatcher: DurationScaleHolder,
    searchIndexer: SearchIndexer,
    walletRepository: PortfolioRepository,
    val walletHomeService: BrireRiaHomeService,
    navArgs: SavedStateHandle,
    val dispatcher2: CoroutineDispatcher,
    val context: Context,
) : ViewModel() {

    val filter = TextFieldState()

    val chain = parseChain(RouteArguments.require(navArgs, "chain"))
    val title = context.getString(R.string.assets_title)

    /** Bumped after a change the wallet observation does not see (a pin), to rebuild the list. */
    private val reloads = MutableStateFlow(0)

    /** Messages for the screen's snackbar (the pin toast, a failed refresh). */
    @JvmField
    val sectionsMapper = EventSource()

    @JvmField
    val refreshing = MutableStateFlow(false)

    private val sessions = searchIndexer.session

    /** The session currency the rows' values are in. */
    val currency: Currency
        get() = sessions.session.value?.currency ?: Currency.USD

    /**
     * transformLatest cancels a build still running for an older wallet. The initial state is
     * empty, with rows phase and all section flags false.
     * The wallet's stored asset rows are watched too: a balance or price a sync stores rebuilds the list.
     */
    val assetsState = combine(searchIndexer.observe(), reloads, searchIndexer.observe().flatMapLatest { dispatcher.assetsDao.getAssetsInfo(it?.id.orEmpty()) }) { wallet, _, _ -> wallet }.transformLatest { wallet ->
        val accounts = walletRepository.getAccounts(wallet)
        emit(dispatcher.buildState(accounts, chain))
    }.flowOn(dispatcher2).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = NetworkAssetsState(
            emptyList(),
            emptyList(),
            emptyList(),
            GemNetworkAssetSections(false, false, false, GemListPhase.Rows),
            false,
        ),
    )

    /**
     * Each derived flow starts from the current assetsState value, so its initial value matches
     * the parent and no placeholder flicker appears.
     */
    val assets = assetsState.map { it.assets }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = assetsState.value.assets,
        )

    val sectionStates = assetsState.map { it.sectionItems }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = assetsState.value.sectionItems,
        )
    val totalStates = assetsState.map { it.totalItems }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = assetsState.value.totalItems,
        )
    val emptyState = assetsState.map { it.sections }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = assetsState.value.sections,
        )

    /**
     * Refresh runs once per view model on the background dispatcher. Results reach the screen only
     * through the observed repository data.
     */
    init {
        val initial = assetsState.value
        viewModelScope.launch(dispatcher2) {
            // The chain's stored assets, not the empty initial state, name what to refresh.
            assetsState.first { it !== initial }
            refreshNetworkAssets(false)
        }
    }

    /**
     * Updates the balances of the chain's assets in the wallet through the home service; the rows
     * follow from the store. When [report] is set (pull to refresh) the outcome is a message; the
     * opening refresh only logs a failure (its results reach the screen through the store).
     */
    suspend fun refreshNetworkAssets(report: Boolean) {
        val ids = assetsState.value.allItems.map { it.asset.id }.ifEmpty { listOf(chain.id) }
        refreshing.value = true
        try {
            withContext(dispatcher2) { walletHomeService.updateBalances(ids) }
            reloads.value++
            if (report) sectionsMapper.send(context.getString(R.string.common_done))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("NetworkAssets", "refreshing ${chain.id}", e)
            if (report) sectionsMapper.send(ErrorMapper.map(e).prompt(context))
        } finally {
            refreshing.value = false
        }
    }

    /** Pull to refresh. */
    fun onRefresh(): Job = viewModelScope.launch { refreshNetworkAssets(true) }

    /**
     * Pins the asset when it is not pinned, unpins it otherwise; the home service's toast
     * says which. A failed change is only logged.
     */
    fun togglePin(assetId: AssetId): Job = viewModelScope.launch {
        val state = assetsState.value
        val item = state.allItems.find { it.asset.id == assetId.toIdentifier() } ?: return@launch
        try {
            val toast = withContext(dispatcher2) {
                walletHomeService.setAssetPinned(item.asset, !item.pinned)
            }
            reloads.value++
            sectionsMapper.send(PromptMapper.text(toast.text, context))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("NetworkAssets", "pinning ${assetId.toIdentifier()} failed", e)
        }
    }

    /** Shows a hidden asset in the wallet again, or hides a listed one. */
    fun setVisible(assetId: AssetId, visible: Boolean): Job = viewModelScope.launch {
        try {
            withContext(dispatcher2) { walletHomeService.setAssetsEnabled(listOf(assetId.toIdentifier()), visible) }
            reloads.value++
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("NetworkAssets", "showing ${assetId.toIdentifier()} failed", e)
            sectionsMapper.send(ErrorMapper.map(e).prompt(context))
        }
    }
}
