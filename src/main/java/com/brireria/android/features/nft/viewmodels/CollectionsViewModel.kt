package com.brireria.android.features.nft.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.data.services.store.database.entities.toNFTAsset
import com.brireria.android.data.services.store.database.entities.toNFTCollection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemNftList
import uniffi.gemstone.GemNftListScreen
import uniffi.gemstone.GemNftServiceInterface
import uniffi.gemstone.NftData
import unnamed.ErrorMapper
import unnamed.SessionRepository

/**
 * The wallet's collectibles: its collections ([GemNftList.COLLECTIONS]), or one collection's assets
 * ([GemNftList.COLLECTION] with [collectionId]), as the native core lays them out from the stored
 * collectibles and the last refresh's state. A refresh loads what the wallet owns into the store.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CollectionsViewModel(
    private val nftService: GemNftServiceInterface,
    nftDao: NftDao,
    sessionRepository: SessionRepository,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    val list: GemNftList = GemNftList.COLLECTIONS,
    val collectionId: String? = null,
) : ViewModel() {
    private val loadState = MutableStateFlow<GemLoadState>(GemLoadState.NoData)

    private val errorState = MutableStateFlow<String?>(null)

    /** The last failure (a refresh's or the layout's), for the screen's message. */
    val error: StateFlow<String?> = errorState.asStateFlow()

    /** The stored collections of the current wallet with the assets it owns in each. */
    private val stored: Flow<List<NftData>> = sessionRepository.session
        .flatMapLatest { session ->
            if (session == null) flowOf(emptyList())
            else combine(nftDao.getCollections(session.wallet.id), nftDao.getAssets(session.wallet.id)) { collections, assets ->
                val byCollection = assets.groupBy { it.collectionId }
                collections
                    .filter { collectionId == null || it.id == collectionId }
                    .map { collection -> NftData(collection.toNFTCollection(), byCollection[collection.id].orEmpty().map { it.toNFTAsset() }) }
                    .filter { it.assets.isNotEmpty() }
            }
        }

    val data: StateFlow<List<NftData>> = stored.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val screen: StateFlow<GemNftListScreen?> = combine(data, loadState) { data, state -> data to state }
        .map { (data, state) ->
            try {
                nftService.listScreen(data, list, state)
            } catch (e: Exception) {
                Log.e("Collections", "laying out the collectibles failed", e)
                errorState.value = ErrorMapper.map(e).prompt(context)
                null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val isRefreshing: StateFlow<Boolean> = loadState
        .map { it == GemLoadState.Loading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Loads the wallet's collectibles; the layout shows the outcome, a failure also as a message. */
    fun refresh() {
        viewModelScope.launch(dispatcher) {
            loadState.value = GemLoadState.Loading
            try {
                val result = nftService.refresh(stored.first().isNotEmpty()) // the store's, also before [data] has it
                loadState.value = result.state
                errorState.value = result.toast?.let { ErrorMapper.map(it).prompt(context) }
            } catch (e: Exception) {
                Log.e("Collections", "refreshing the collectibles failed", e)
                loadState.value = GemLoadState.NoData
                errorState.value = ErrorMapper.map(e).prompt(context)
            }
        }
    }

    /** The screen appeared: loads unless the layout says the stored collectibles do. */
    fun onAppear() {
        if (screen.value?.syncsOnAppear != false) refresh()
    }
}
