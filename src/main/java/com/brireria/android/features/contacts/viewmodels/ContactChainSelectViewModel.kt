package com.brireria.android.features.contacts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uniffi.gemstone.GemChainList
import uniffi.gemstone.GemChainService
import uniffi.gemstone.GemListPhase

/**
 * The network picker of a contact address: every chain the core knows, narrowed by the search
 * [query] (the core matches chain names and ids and gives the empty state when nothing matches).
 */
class ContactChainSelectViewModel(
    private val chainService: GemChainService,
    dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private val chains: List<String> by lazy { chainService.importWalletTypes("").chains.map { it.chain } }

    val list: StateFlow<GemChainList> = _query
        .map { chainService.chainList(chains, it) }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, GemChainList(emptyList(), GemListPhase.Rows))

    fun onQuery(text: String) {
        _query.value = text
    }
}
