package com.brireria.android.features.onboarding.viewmodels.import_wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaImportException
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaImportResult
import uniffi.gemstone.BrireRiaServiceInterface
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.WalletSource
import unnamed.ImportRequest
import unnamed.ImportWalletUIState
import unnamed.SessionRepository
import unnamed.SessionRepositoryImpl
import unnamed.WalletNames

/**
 * Importing a wallet of the type picked before ([request]): the native core's import screen gives
 * the title and the kinds of input the type takes (a multicoin wallet only a phrase; a chain also a
 * private key or a watch address); the input goes to the wallet service, which validates it,
 * stores the wallet and makes it current.
 */
class ImportWalletViewModel(
    private val walletService: BrireRiaServiceInterface,
    private val sessionRepository: SessionRepository,
    request: ImportRequest,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(ImportWalletUIState(false, request, "", emptyList<Any>(), false, null, null))

    /** The text in the input field. */
    @JvmField
    val inputValue = MutableStateFlow("")

    /** Set when the screen cleared the input (after an existing wallet was reported). */
    @JvmField
    val inputReset = MutableStateFlow(false)

    init {
        try {
            val screen = walletService.importScreen(request.chain)
            val kind = if (request.kind in screen.kinds) request.kind else screen.kinds.first()
            uiState.update {
                ImportWalletUIState.copy(it, false, ImportRequest(kind, request.chain), WalletNames.text(screen.title), screen.kinds, screen.showsKinds, null, null, 1 or 0x40)
            }
        } catch (error: Exception) {
            uiState.update { ImportWalletUIState.copy(it, false, null, null, null, false, errorText(error), null, 0x1f or 0x40) }
        }
    }

    /**
     * The input changed: [index] is the selected kind among the screen's kinds (the tabs), [value]
     * the text. A previous error or existing-wallet message no longer applies.
     */
    fun onInputChanged(index: Int, value: String) {
        inputValue.value = value
        inputReset.value = false
        uiState.update { state ->
            val kind = state.kinds.getOrNull(index) as? uniffi.gemstone.BrireRiaImportKind ?: state.importType.kind
            ImportWalletUIState.copy(state, false, ImportRequest(kind, state.importType.chain), null, null, false, null, null, 1 or 4 or 8 or 0x10)
        }
    }

    /**
     * Imports what was entered. A new wallet becomes the current session and [onImported] runs; a
     * wallet that was already there becomes current too and is named in the state instead; a
     * rejected input leaves its reason in the state. Nothing starts while an import runs.
     */
    fun onAction(onImported: Function0<*>) {
        val state = uiState.value
        if (state.loading) {
            return
        }
        uiState.update { ImportWalletUIState.copy(it, true, null, null, null, false, null, null, 0x1e) }
        viewModelScope.launch {
            try {
                val request = state.importType
                val name = WalletNames.text(walletService.defaultWalletName(request.chain))
                val result = walletService.importWallet(
                    BrireRiaImportRequest(request.kind, request.chain, inputValue.value, null, name, WalletSource.IMPORT)
                )
                (sessionRepository as? SessionRepositoryImpl)?.refresh()
                when (result) {
                    is BrireRiaImportResult.New -> onImported.invoke()
                    is BrireRiaImportResult.Existing ->
                        uiState.update { ImportWalletUIState.copy(it, false, null, null, null, false, null, result.wallet.name, 0x3e) }
                }
            } catch (error: Exception) {
                uiState.update { ImportWalletUIState.copy(it, false, null, null, null, false, errorText(error), null, 0x1e) }
            } finally {
                uiState.update { ImportWalletUIState.copy(it, false, null, null, null, false, null, null, 0x7e) }
            }
        }
    }

    companion object {
        /** What the user is told about a failed import. */
        @JvmStatic
        fun errorText(error: Throwable): String = when (val cause = (error as? GemServiceException.WalletImport)?.error ?: error) {
            is BrireRiaImportException.InvalidSecretPhrase -> "Invalid secret phrase"
            is BrireRiaImportException.InvalidSecretPhraseWords -> "Invalid secret phrase words"
            is BrireRiaImportException.InvalidPrivateKey -> "Invalid private key"
            is BrireRiaImportException.InvalidAddress -> "Invalid address"
            is BrireRiaImportException.MissingChain -> "Select a network"
            else -> cause.message?.takeIf { it.isNotEmpty() } ?: cause.toString()
        }
    }
}
