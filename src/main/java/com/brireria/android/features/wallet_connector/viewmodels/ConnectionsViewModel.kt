package com.brireria.android.features.wallet_connector.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.GemConnectionsView
import uniffi.gemstone.WalletConnection
import unnamed.ErrorMapper
import unnamed.WalletConnectClient
import unnamed.WalletConnectEvent
import unnamed.startAndPair

/**
 * The connected dapps screen: the WalletConnect connections of the user's wallets as the wallet
 * service lays them out, a way to connect a new dapp from its wc: uri, and disconnecting one. The
 * list follows the sessions: it is read again when a dapp ends a session.
 */
class ConnectionsViewModel(
    @JvmField val client: WalletConnectClient,
    @JvmField val context: Context,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    data class State(
        @JvmField val view: GemConnectionsView? = null,
        @JvmField val isLoading: Boolean = true,
        @JvmField val isPairing: Boolean = false,
        @JvmField val error: String? = null,
    )

    private val mutableState = MutableStateFlow(State())

    @JvmField
    val state: StateFlow<State> = mutableState

    init {
        refresh()
        // Listening at once: a dapp's disconnect that came before a dispatched start was missed (the list kept it).
        viewModelScope.launch(dispatcher, start = CoroutineStart.UNDISPATCHED) {
            client.repository.events.collect { event -> if (event is WalletConnectEvent.SessionDeleted) load() }
        }
    }

    fun refresh() {
        viewModelScope.launch(dispatcher) { load() }
    }

    private suspend fun load() {
        try {
            val view = client.connectionsView()
            mutableState.update { it.copy(view = view, isLoading = false, error = null) }
        } catch (e: Exception) {
            val text = ErrorMapper.map(e).prompt(context)
            mutableState.update { it.copy(isLoading = false, error = text) }
        }
    }

    /** Connects the dapp of a wc: uri; its proposal then comes to the proposal screen. One pairing at a time. */
    fun pair(uri: String, onError: (String) -> Unit) {
        if (mutableState.value.isPairing) return
        mutableState.update { it.copy(isPairing = true, error = null) }
        viewModelScope.launch(dispatcher) {
            try {
                // Also started here: a uri connected before the wallet root started the client found no relay connection set up.
                client.startAndPair(uri)
            } catch (e: Exception) {
                // Also in the screen's state: a scanned uri's caller (the scanner) has no screen to show it on.
                val text = ErrorMapper.map(e).prompt(context)
                mutableState.update { it.copy(error = text) }
                onError(text)
            } finally {
                mutableState.update { it.copy(isPairing = false) }
            }
        }
    }

    /** Ends a connection; the list is read again afterwards even when the dapp could not be told. */
    fun disconnect(connection: WalletConnection, onError: (String) -> Unit = {}) {
        viewModelScope.launch(dispatcher) {
            try {
                client.disconnect(connection.session.sessionId)
            } catch (e: Exception) {
                onError(ErrorMapper.map(e).prompt(context))
            }
            load()
        }
    }
}
