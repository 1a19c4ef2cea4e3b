package com.brireria.android.features.onboarding.viewmodels.create_wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaServiceInterface
import uniffi.gemstone.GemCopy
import uniffi.gemstone.GemCopyKind
import uniffi.gemstone.GemVerifyPhraseSession
import uniffi.gemstone.GemVerifyPhraseViewState
import uniffi.gemstone.WalletSource
import unnamed.SessionRepository
import unnamed.SessionRepositoryImpl
import unnamed.WalletNames

/**
 * What the create-wallet screen shows: [verifying] switches from the phrase to the verify step,
 * [loading] covers the creation, [showsSafeMessage] is the reminder above the verify step until it
 * is dismissed, [error] the last failure (generating the phrase or creating the wallet).
 */
data class CreateWalletUIState(
    val loading: Boolean = false,
    val verifying: Boolean = false,
    val showsSafeMessage: Boolean = true,
    val error: String? = null,
)

/**
 * Creating a wallet: the native core generates a new secret phrase, the user writes it down,
 * confirms, then picks its words back in order (the verify session, a value type whose every pick
 * returns the next session); once all are verified the wallet is created from the phrase and becomes
 * the current wallet.
 */
class CreateWalletViewModel(
    private val walletService: BrireRiaServiceInterface,
    private val sessionRepository: SessionRepository,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(CreateWalletUIState())

    /** The generated phrase; empty when the core could not generate one (see [uiState] error). */
    val words: List<String> = try {
        walletService.createWallet()
    } catch (error: Exception) {
        uiState.update { it.copy(error = error.message ?: error.toString()) }
        emptyList()
    }

    /** The phrase's words as the phrase step lists them. */
    @JvmField
    val phraseRows: StateFlow<List<String>> = MutableStateFlow(words)

    /** The verify session; null until the phrase is confirmed. */
    @JvmField
    val verifySession = MutableStateFlow<GemVerifyPhraseSession?>(null)

    /** The verify step's chips: the words the session's indices point into. */
    @JvmField
    val verifyChoices = MutableStateFlow<List<String>>(emptyList())

    /** The verify step as the core computes it from the session; null without a session or when it fails. */
    val verifyState: StateFlow<GemVerifyPhraseViewState?> =
        verifySession.map { session ->
            try {
                session?.viewState()
            } catch (error: Exception) {
                uiState.update { it.copy(error = error.message ?: error.toString()) }
                null
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The words picked so far, in pick order. */
    val pickedWords: StateFlow<List<String>> =
        combine(verifySession, verifyChoices) { session, choices ->
            session?.picked?.mapNotNull { choices.getOrNull(it.toInt()) } ?: emptyList()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The phrase for the clipboard. */
    fun phraseCopy(): GemCopy = GemCopy(GemCopyKind.SecretPhrase, words.joinToString(" "), words.joinToString(" "))

    /** The phrase is written down: the verify step starts with a new session over its words. */
    fun confirmPhrase() {
        if (words.isEmpty()) {
            return
        }
        try {
            val setup = walletService.verifyPhraseSetup(words)
            verifyChoices.value = setup.choices
            verifySession.value = setup.session
            uiState.update { it.copy(verifying = true, error = null) }
        } catch (error: Exception) {
            uiState.update { it.copy(error = error.message ?: error.toString()) }
        }
    }

    /**
     * A chip was picked: false when there is no verify session, otherwise whether the pick changed
     * the session (a wrong word leaves it as it was). The index goes through Int before UInt, so a
     * negative index wraps to a large unsigned value rather than failing here.
     */
    fun onPickWord(index: Int): Boolean {
        val current = verifySession.value ?: return false
        val updated = try {
            current.onPick(index.toUInt())
        } catch (error: Exception) {
            uiState.update { it.copy(error = error.message ?: error.toString()) }
            return false
        }
        verifySession.value = updated
        return updated != current
    }

    fun dismissSafeMessage() {
        uiState.update { it.copy(showsSafeMessage = false) }
    }

    /** Back from the verify step to the phrase. */
    fun backToPhrase() {
        verifySession.value = null
        uiState.update { it.copy(verifying = false) }
    }

    /**
     * Creates the wallet from the verified phrase; [onCreated] runs once it is stored and current.
     * Nothing happens before every word is verified or while a creation runs.
     */
    fun createWallet(onCreated: () -> Any?) {
        val session = verifySession.value ?: return
        if (uiState.value.loading || verifyState.value?.isComplete != true) {
            return
        }
        uiState.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            try {
                verifySession.value = session.onCreating(true)
                val name = WalletNames.text(walletService.defaultWalletName(null))
                walletService.importWallet(
                    BrireRiaImportRequest(BrireRiaImportKind.PHRASE, null, words.joinToString(" "), null, name, WalletSource.CREATE)
                )
                (sessionRepository as? SessionRepositoryImpl)?.refresh()
                onCreated()
            } catch (error: Exception) {
                uiState.update { it.copy(error = error.message ?: error.toString()) }
                verifySession.value = verifySession.value?.onCreating(false)
            } finally {
                uiState.update { it.copy(loading = false) }
            }
        }
    }
}
