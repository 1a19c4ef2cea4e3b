package com.brireria.android.features.settings.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.GemSettingsServiceInterface
import uniffi.gemstone.WalletListItem
import unnamed.ErrorMapper
import unnamed.SettingsState

/**
 * The settings tab: the sections the native core lists for the user's wallets and for what the
 * device offers (push notifications, WalletConnect). Switching push notifications on or off is
 * announced on [toggleEvents] (the activity asks for the system permission when it is switched on)
 * and stored in the preferences, after which the sections are listed again.
 */
class SettingsViewModel(
    @JvmField val context: Context,
    private val settingsService: GemSettingsServiceInterface,
    private val sessionService: BrireRiaSessionServiceInterface,
    private val preferences: GemPreferencesServiceInterface,
    private val notificationsAvailable: Boolean,
    private val walletConnectAvailable: Boolean,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    @JvmField
    val toggleEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    private val openEvents = MutableSharedFlow<GemRowAction>(extraBufferCapacity = 1)

    /** The screens the user opened from a row, for the navigator. */
    val navigation: SharedFlow<GemRowAction> = openEvents.asSharedFlow()

    private val mutableState = MutableStateFlow(SettingsState())

    val state: StateFlow<SettingsState> = mutableState.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(dispatcher) { load() }
    }

    /** Lists the sections again; a failure keeps the sections shown and records the error. */
    suspend fun load() {
        try {
            val wallets = sessionService.getWallets().map { wallet ->
                WalletListItem(wallet.id, wallet.name, wallet.index, wallet.isPinned, wallet.imageUrl)
            }
            val sections = settingsService.sections(wallets, notificationsAvailable, walletConnectAvailable)
            mutableState.value = SettingsState(sections, null)
        } catch (e: Exception) {
            Log.e("Settings", "listing the settings failed", e)
            mutableState.value = mutableState.value.copy(error = ErrorMapper.map(e).prompt(context))
        }
    }

    /** Opens the screen of a row's action. */
    fun open(action: GemRowAction) {
        openEvents.tryEmit(action)
    }

    suspend fun setDiscoveryEnabled(enabled: Boolean) {
        preferences.setPushNotificationsEnabled(enabled)
        load()
    }
}
