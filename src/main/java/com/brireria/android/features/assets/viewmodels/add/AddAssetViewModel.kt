package com.brireria.android.features.assets.viewmodels.add

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemAddAssetChains
import uniffi.gemstone.GemAddAssetServiceInterface
import uniffi.gemstone.GemAddAssetSession
import uniffi.gemstone.GemAddAssetViewState
import unnamed.ErrorMapper
import unnamed.EventSource
import unnamed.SessionRepository

/**
 * Adds a custom token to the current wallet: a chain (the route's "chain", or the one picked among
 * the wallet's chains that have tokens) and a contract address. Each change of either looks the
 * token up through the add-asset service; the native session says what the screen shows (idle,
 * loading, the found asset, not found) and whether it can be added. Adding stores the asset in the
 * wallet; [added] then delivers its id.
 */
class AddAssetViewModel(
    handle: SavedStateHandle,
    private val addAssetService: GemAddAssetServiceInterface,
    private val sessionRepository: SessionRepository,
    private val dispatcher: CoroutineDispatcher,
    @JvmField val context: Context,
) : ViewModel() {

    /** The chains the picker offers for the wallet, and whether it shows at all. */
    @JvmField
    val chains: StateFlow<GemAddAssetChains?> = sessionRepository.session.map { session ->
        session?.wallet?.let { addAssetService.chainPicker(it) }
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val session = MutableStateFlow(addAssetService.newSession(handle.get<String>("chain")))

    @JvmField
    val viewState: StateFlow<GemAddAssetViewState> =
        session.map { it.viewState() }.stateIn(viewModelScope, SharingStarted.Eagerly, session.value.viewState())

    /** Messages for the screen (a failed add). */
    @JvmField
    val messages = EventSource()

    /** The id of the asset once it is added. */
    @JvmField
    val added = EventSource()

    private var lookup: Job? = null

    init {
        if (session.value.chain == null) {
            viewModelScope.launch {
                chains.collect { picker -> if (picker != null && session.value.chain == null && picker.defaultChain != null) onChain(picker.defaultChain) }
            }
        }
    }

    fun onChain(chain: String?) {
        session.value = session.value.onChain(chain)
        search()
    }

    fun onAddress(address: String) {
        session.value = session.value.onAddress(address.trim())
        search()
    }

    /** Looks the token up when the session has a chain and an address to search; an older lookup is dropped. */
    private fun search() {
        val current = session.value
        if (!current.searchesToken()) return
        lookup?.cancel()
        val chain = current.chain ?: return
        val address = current.address
        session.value = current.onLoading()
        lookup = viewModelScope.launch {
            session.value = try {
                val asset = withContext(dispatcher) { addAssetService.token(chain, address) }
                session.value.onFound(chain, address, asset)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("AddAsset", "no token $address on $chain", e)
                session.value.onFailed(chain, address)
            }
        }
    }

    /** Adds the found asset to the current wallet. */
    fun add(): Job = viewModelScope.launch {
        val asset = session.value.takeIf { it.viewState().canAdd }?.asset ?: return@launch // not while it is being added (a second tap)
        val wallet = sessionRepository.session.value?.wallet ?: return@launch
        session.value = session.value.onAdding(true)
        try {
            withContext(dispatcher) { addAssetService.add(wallet, asset.id) }
            added.send(asset.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AddAsset", "adding ${asset.id}", e)
            messages.send(ErrorMapper.map(e).prompt(context))
        } finally {
            session.value = session.value.onAdding(false)
        }
    }
}
