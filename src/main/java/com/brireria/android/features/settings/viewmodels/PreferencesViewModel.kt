package com.brireria.android.features.settings.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.Appearance
import uniffi.gemstone.GemListSection
import uniffi.gemstone.GemPerpetualDefaults
import uniffi.gemstone.GemPerpetualPickers
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.GemSettingsServiceInterface
import unnamed.AppearanceSectionsFunction
import unnamed.ErrorMapper
import unnamed.ThemeMode

/**
 * The preferences screen: currency, language, appearance, the perpetuals switch and the default
 * leverage, margin type, take profit and stop loss for new perpetual positions. The sections come
 * from the native core for the current language and appearance, and are listed again whenever one
 * of them, the perpetuals switch or the defaults change.
 */
class PreferencesViewModel(
    @JvmField val context: Context,
    @JvmField val settingsService: GemSettingsServiceInterface,
    private val preferences: GemPreferencesServiceInterface,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val reload = MutableStateFlow(0)

    val appearance = MutableStateFlow(ThemeMode.System)

    val perpetualEnabled = MutableStateFlow(false)

    @JvmField
    val perpetualDefaults = MutableStateFlow(GemPerpetualDefaults(1u, 0u, 0u, 0u))

    val perpetualPickers = MutableStateFlow(GemPerpetualPickers(emptyList(), emptyList(), emptyList(), emptyList()))

    /** The display name of the app's language, as the language row shows it. */
    val language = MutableStateFlow<String?>(context.resources.configuration.locales[0].displayName)

    private val errors = MutableStateFlow<String?>(null)

    val error: StateFlow<String?> = errors.asStateFlow()

    @Suppress("UNCHECKED_CAST")
    val sections: StateFlow<List<GemListSection>> = combine(
        reload,
        perpetualEnabled,
        appearance,
        perpetualDefaults,
        language,
        AppearanceSectionsFunction(this, null) as suspend (Int, Boolean, ThemeMode, GemPerpetualDefaults, String?) -> List<GemListSection>,
    ).flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch(dispatcher) { load() }
    }

    suspend fun load() {
        appearance.value = when (preferences.getAppearance()) {
            Appearance.SYSTEM -> ThemeMode.System
            Appearance.LIGHT -> ThemeMode.Light
            Appearance.DARK -> ThemeMode.Dark
        }
        perpetualEnabled.value = preferences.isPerpetualEnabled()
        try {
            perpetualDefaults.value = settingsService.perpetualDefaults()
            perpetualPickers.value = settingsService.perpetualPickers()
        } catch (e: Exception) {
            report(e)
        }
    }

    /** Switches perpetuals on or off. */
    suspend fun setEnabled(enabled: Boolean) {
        preferences.setPerpetualEnabled(enabled)
        perpetualEnabled.value = preferences.isPerpetualEnabled()
    }

    /** Stores this appearance; the activity applies it from the preferences. */
    suspend fun ThemeMode.saveAppearance() {
        preferences.setAppearance(
            when (this) {
                ThemeMode.System -> Appearance.SYSTEM
                ThemeMode.Light -> Appearance.LIGHT
                ThemeMode.Dark -> Appearance.DARK
            },
        )
        appearance.value = this
    }

    fun refresh() {
        reload.value = reload.value + 1
    }

    private fun report(e: Exception) {
        Log.e("Preferences", "preferences update failed", e)
        errors.value = ErrorMapper.map(e).prompt(context)
    }
}
