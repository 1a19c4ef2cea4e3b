package com.brireria.android.features.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaDeletion
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.BrireRiaServiceInterface
import uniffi.gemstone.Wallet
import unnamed.SessionRepository
import unnamed.SessionRepositoryImpl

/**
 * The wallets list: every wallet as the native core describes it (name, subtitle, watch badge,
 * pinned, current), pinned ones first; a row can be made current, pinned or unpinned, and deleted.
 * Every change re-reads the list and the session, so the current wallet shown is the stored one.
 */
class WalletsViewModel(
    private val walletService: BrireRiaServiceInterface,
    private val sessionRepository: SessionRepository,
) : ViewModel() {
    private val wallets = MutableStateFlow<List<BrireRiaRow>>(emptyList())

    @JvmField
    val walletsState: StateFlow<List<BrireRiaRow>> = wallets.asStateFlow()

    /** The last failure to show; null once cleared. */
    @JvmField
    val errorState = MutableStateFlow<String?>(null)

    @JvmField
    val errorMessage: StateFlow<String?> = errorState.asStateFlow()

    private var stored: Map<String, Wallet> = emptyMap()

    init {
        viewModelScope.launch { guarded { reload() } }
    }

    fun clearError() {
        errorState.value = null
    }

    /** Makes [row]'s wallet the current one; [onDone] runs once the session has it. */
    fun select(row: BrireRiaRow, onDone: () -> Any?) {
        viewModelScope.launch {
            guarded {
                walletService.setCurrentWalletId(row.id)
                (sessionRepository as? SessionRepositoryImpl)?.refresh()
                reload()
                onDone()
            }
        }
    }

    fun togglePin(row: BrireRiaRow) {
        viewModelScope.launch {
            guarded {
                walletService.setPinned(row.id, !row.isPinned)
                reload()
            }
        }
    }

    /**
     * Deletes [row]'s wallet (its keystore entry too, in the core); when it was the current one
     * another becomes current, and with the last one gone there is no session. [onDone] gets
     * whether that was the last wallet.
     */
    fun delete(row: BrireRiaRow, onDone: (Boolean) -> Any?) {
        viewModelScope.launch {
            guarded {
                val deletion = walletService.deleteWallet(row.id)
                (sessionRepository as? SessionRepositoryImpl)?.refresh()
                reload()
                onDone(deletion == BrireRiaDeletion.DELETED_LAST_WALLET)
            }
        }
    }

    /** The stored wallet a row stands for, as last read. */
    fun walletOf(row: BrireRiaRow): Wallet? = stored[row.id]

    private suspend fun reload() {
        val all = walletService.wallets()
        stored = all.associateBy { it.id }
        wallets.value = all.map { walletService.walletDetails(it).row }.sortedByDescending { it.isPinned }
    }

    private suspend fun guarded(block: suspend () -> Unit) {
        try {
            block()
        } catch (error: Exception) {
            errorState.value = error.message ?: error.toString()
        }
    }
}
