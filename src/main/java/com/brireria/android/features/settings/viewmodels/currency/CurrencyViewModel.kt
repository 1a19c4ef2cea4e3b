package com.brireria.android.features.settings.viewmodels.currency

import android.util.Log
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import uniffi.gemstone.Currency
import uniffi.gemstone.GemCurrencyList
import uniffi.gemstone.GemCurrencyRow
import uniffi.gemstone.GemCurrencyServiceInterface
import uniffi.gemstone.GemPreferencesServiceInterface
import unnamed.SessionRepository

/**
 * The currency screen: the currencies the native core lists for the selected one, the device's
 * own (recommended) and the search text, with names in the user's language. Picking a row stores
 * that currency; the session follows through the preferences.
 */
class CurrencyViewModel(
    @JvmField val currencyService: GemCurrencyServiceInterface,
    @JvmField val sessionRepository: SessionRepository,
    private val preferences: GemPreferencesServiceInterface,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /** The search field of the screen. */
    @JvmField
    val query = TextFieldState()

    private val selected = MutableStateFlow(preferences.getCurrency())

    /** The selected currency. */
    val currentCurrency: Currency
        get() = selected.value

    private val listState = MutableStateFlow<GemCurrencyList?>(null)

    val list: StateFlow<GemCurrencyList?> = listState.asStateFlow()

    /** The app's language: a change (the activity recreated, not this model) lists the names again in it. */
    @JvmField
    val locale = MutableStateFlow(Locale.getDefault())

    init {
        viewModelScope.launch(dispatcher) {
            combine(selected, locale, snapshotFlow { query.text.toString() }) { currency, _, text -> currency to text }
                .collectLatest { (currency, text) -> load(currency, text) }
        }
    }

    suspend fun load(currency: Currency, query: String) {
        try {
            listState.value = currencyService.list(currency, localeCurrency(), query, localizedNames())
        } catch (e: Exception) {
            Log.e("Currency", "listing the currencies failed", e)
        }
    }

    /** The running pick; a second tap while it is stored starts nothing. */
    private var selecting: Job? = null

    /** Stores the currency of [row], then hands the row to [onSelected]. */
    fun select(row: GemCurrencyRow, onSelected: (GemCurrencyRow) -> Unit) {
        if (selecting?.isActive == true) return
        selecting = viewModelScope.launch(dispatcher) {
            try {
                currencyService.setCurrency(row.currency)
                selected.value = row.currency
                onSelected(row)
            } catch (e: Exception) {
                Log.e("Currency", "setting the currency failed", e)
            }
        }
    }

    /** The device locale's currency when the app offers it. */
    fun localeCurrency(): Currency? {
        val code = runCatching { java.util.Currency.getInstance(Locale.getDefault()).currencyCode }.getOrNull()
        return Currency.entries.firstOrNull { it.name == code }
    }

    /** Each offered currency's name in the user's language, by code. */
    fun localizedNames(): Map<String, String> {
        val names = LinkedHashMap<String, String>()
        for (currency in Currency.entries) {
            val name = runCatching { java.util.Currency.getInstance(currency.name).getDisplayName(Locale.getDefault()) }.getOrNull()
            if (name != null) names[currency.name] = name
        }
        return names
    }
}
