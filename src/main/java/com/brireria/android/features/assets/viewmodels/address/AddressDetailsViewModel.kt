package com.brireria.android.features.assets.viewmodels.address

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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.AddressName
import uniffi.gemstone.GemAddressDetails
import uniffi.gemstone.GemAddressDetailsServiceInterface
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemServiceException
import unnamed.RouteArguments

/**
 * One address on a chain (the route's "chain" and "address"): what the native core knows of it
 * (its name and verification from the address store, copy text, the explorer link, its balances),
 * as list sections. The details show at once from local data; [refresh] asks the service for the
 * address's balances and type, and a failure is kept in the details' load state.
 */
class AddressDetailsViewModel(
    handle: SavedStateHandle,
    private val addressDetailsService: GemAddressDetailsServiceInterface,
    private val addressStore: GemAddressStore,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    @JvmField
    val chain: String = RouteArguments.require(handle, "chain")

    @JvmField
    val address: String = RouteArguments.require(handle, "address")

    @JvmField
    val details = MutableStateFlow<GemAddressDetails?>(null)

    /** The stored name of the address (a contact, a known service), when there is one. */
    @JvmField
    val addressName = MutableStateFlow<AddressName?>(null)

    @JvmField
    val sections: StateFlow<List<GemListSection>> = combine(details, addressName) { details, name ->
        details?.sections(name).orEmpty()
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            try {
                details.value = withContext(dispatcher) { addressDetailsService.details(chain, address) }
                addressName.value = withContext(dispatcher) { addressStore.getAddressName(chain, address) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("AddressDetails", "details of $chain $address", e)
            }
            refresh()
        }
    }

    /** Reloads the address from the network; the result (or the failure) replaces the details. */
    fun refresh(): Job = viewModelScope.launch {
        val current = details.value ?: return@launch
        details.value = current.copy(state = GemLoadState.Loading)
        details.value = try {
            withContext(dispatcher) { addressDetailsService.refresh(current) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: GemServiceException) {
            current.copy(state = GemLoadState.Error(e))
        } catch (e: Exception) {
            Log.e("AddressDetails", "refresh of $chain $address", e)
            current.copy(state = GemLoadState.Error(GemServiceException.Platform(e.message ?: e.javaClass.simpleName)))
        }
    }
}
