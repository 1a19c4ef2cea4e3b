package com.brireria.android.features.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaDetails
import uniffi.gemstone.BrireRiaServiceInterface
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.Wallet
import unnamed.SessionRepository
import unnamed.SessionRepositoryImpl

/**
 * One wallet's page: its row and address as the core describes them, rename (the core trims the
 * name and rejects a blank one), and delete. Service errors are shown; the name field keeps what
 * was typed until a rename is stored.
 */
class WalletDetailViewModel(
    private val walletService: BrireRiaServiceInterface,
    private val sessionRepository: SessionRepository,
    initial: Wallet,
) : ViewModel() {
    /** The wallet as last read from the store. */
    var wallet: Wallet = initial
        private set

    private val details = MutableStateFlow(walletService.walletDetails(initial))

    val detailsState: StateFlow<BrireRiaDetails> = details.asStateFlow()

    @JvmField
    val nameState = MutableStateFlow(initial.name)

    @JvmField
    val errorState = MutableStateFlow<String?>(null)

    init {
        // Shown again (back from a screen above it), the page reads the wallet as stored, not as its route holds it.
        viewModelScope.launch { reload() }
    }

    /** A name typed again: the reason an earlier one was refused no longer applies. */
    fun onNameChanged(name: String) {
        nameState.value = name
        errorState.value = null
    }

    /** Stores the typed name; [onDone] runs once the wallet is renamed. */
    fun rename(onDone: () -> Any?) {
        viewModelScope.launch {
            try {
                walletService.rename(wallet.id, nameState.value)
                reload()
                errorState.value = null
                onDone()
            } catch (error: GemServiceException) {
                errorState.value = (error as? GemServiceException.InvalidInput)?.msg ?: error.message ?: error.toString()
            }
        }
    }

    /** Deletes the wallet; [onDone] gets whether it was the last one. */
    fun delete(onDone: (Boolean) -> Any?) {
        viewModelScope.launch {
            try {
                val deletion = walletService.deleteWallet(wallet.id)
                (sessionRepository as? SessionRepositoryImpl)?.refresh()
                onDone(deletion == uniffi.gemstone.BrireRiaDeletion.DELETED_LAST_WALLET)
            } catch (error: GemServiceException) {
                errorState.value = error.message ?: error.toString()
            }
        }
    }

    private suspend fun reload() {
        val shown = nameState.value
        val stored = walletService.wallet(wallet.id) ?: return
        wallet = stored
        // A name typed while the wallet was read stays in the field (the stored one replaced it).
        if (nameState.value == shown) nameState.value = stored.name
        details.value = walletService.walletDetails(stored)
        (sessionRepository as? SessionRepositoryImpl)?.refresh()
    }
}
