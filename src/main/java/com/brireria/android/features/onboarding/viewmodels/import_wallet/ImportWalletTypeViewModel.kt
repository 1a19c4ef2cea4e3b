package com.brireria.android.features.onboarding.viewmodels.import_wallet

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uniffi.gemstone.GemChainServiceInterface
import uniffi.gemstone.GemImportWalletTypes
import unnamed.SessionRepository

/**
 * The first step of an import: a multicoin wallet or a wallet of one chain, the chains filtered by
 * the search field ([filter]); the list is the native core's for the query.
 */
class ImportWalletTypeViewModel(
    private val chainService: GemChainServiceInterface,
    @JvmField val sessionRepository: SessionRepository,
) : ViewModel() {
    @JvmField
    val filter = TextFieldState()

    /** Why the list could not be made, if it could not. */
    @JvmField
    val error = MutableStateFlow<String?>(null)

    @JvmField
    val importTypes: StateFlow<GemImportWalletTypes?> =
        snapshotFlow { filter.text.toString().trim() }
            .distinctUntilChanged()
            .map { query ->
                try {
                    chainService.importWalletTypes(query).also { error.value = null }
                } catch (failure: Exception) {
                    error.value = failure.message ?: failure.toString()
                    null
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
