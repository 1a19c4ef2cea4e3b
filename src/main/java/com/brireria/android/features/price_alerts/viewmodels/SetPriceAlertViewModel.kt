package com.brireria.android.features.price_alerts.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemNumberFormat
import uniffi.gemstone.GemPriceAlertServiceInterface
import uniffi.gemstone.GemPriceAlertSession
import uniffi.gemstone.GemPriceAlertViewState
import uniffi.gemstone.PriceAlertDirection
import uniffi.gemstone.PriceAlertNotificationType
import unnamed.ErrorMapper
import unnamed.PromptMapper
import unnamed.SessionRepository

/**
 * Adding (or changing) a price alert for [assetId]: a target price or a percent change, up or
 * down, in the session the native core keeps; saving enables the alert and reports the core's
 * "alert added" text to the screen.
 */
class SetPriceAlertViewModel(
    @JvmField val context: Context,
    @JvmField val assetId: String,
    private val priceAlertService: GemPriceAlertServiceInterface,
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    @JvmField
    val session = MutableStateFlow(
        priceAlertService.newAlertSession(assetId, GemNumberFormat(DecimalFormatSymbols.getInstance().decimalSeparator.toString())),
    )

    val viewState: StateFlow<GemPriceAlertViewState> = session.map { it.viewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, session.value.viewState())

    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)

    /** The typed value, or null when the text is not a number; the session's suggestions follow the app's language as it is now (the screen hands its text again when recreated). */
    fun onInput(text: String) {
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator
        val value = text.replace(separator, '.').toDoubleOrNull()
        session.update { it.copy(format = GemNumberFormat(separator.toString())).onInput(value) }
    }

    fun onDirection(direction: PriceAlertDirection) = session.update { it.onDirection(direction) }

    fun onType(type: PriceAlertNotificationType) = session.update { it.onType(type) }

    /** The asset's current price and day change, as the session shows them. */
    fun onPrice(price: Double?, change: Double?) = session.update { it.onPrice(price, change) }

    /**
     * Saves the alert the session describes (nothing when it describes none): when the service
     * stored it, [onSaved] gets the core's saved message; a failure is shown as the error. Saving
     * is switched off on both paths.
     */
    fun save(onSaved: (String) -> Unit) {
        if (session.value.isSaving) return
        val alert = session.value.alert() ?: return
        val saved = session.value.viewState().savedMessage // the message of the alert saved, not of a value typed while it is saved
        session.update { it.onSaving(true) }
        // The store call runs on [dispatcher]; [onSaved] (a toast, closing the screen) on the main thread.
        viewModelScope.launch {
            try {
                if (withContext(dispatcher) { priceAlertService.enablePriceAlert(alert) }) {
                    val text = saved?.let { PromptMapper.text(it, context) } ?: ""
                    onSaved(text)
                }
            } catch (e: Exception) {
                Log.e("SetPriceAlert", "saving the alert failed", e)
                errorMessage.value = ErrorMapper.map(e).prompt(context)
            }
            session.update { it.onSaving(false) }
        }
    }
}
