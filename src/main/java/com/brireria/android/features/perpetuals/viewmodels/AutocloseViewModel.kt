package com.brireria.android.features.perpetuals.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uniffi.gemstone.Asset
import uniffi.gemstone.GemAutocloseConfirmPolicy
import uniffi.gemstone.GemAutocloseSession
import uniffi.gemstone.GemAutocloseViewState
import uniffi.gemstone.GemNumberFormat
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.Perpetual
import uniffi.gemstone.PerpetualPosition
import uniffi.gemstone.TpslType
import uniffi.gemstone.autocloseSession
import unnamed.SessionRepository
import unnamed.getErrorMessage
import unnamed.mapError
import unnamed.toPerpetualData
import unnamed.toPosition

/**
 * The take-profit / stop-loss ("auto close") form of the wallet's position in one perpetual
 * market: the native core's session checks each price typed or picked as a percent, and a
 * confirmed form becomes the transfer that sets the trigger orders (to the confirm step). The form
 * of a position still to be opened is its amount step's [draft]: confirmed, its prices go back to
 * that step ([drafts]).
 */
class AutocloseViewModel(
    savedStateHandle: SavedStateHandle,
    perpetualDao: PerpetualDao,
    perpetualPositionDao: PerpetualPositionDao,
    sessionRepository: SessionRepository,
    private val context: Context,
    dispatcher: CoroutineDispatcher,
    private val newSession: (Perpetual, Asset, PerpetualPosition?, GemNumberFormat) -> GemAutocloseSession = { perpetual, asset, position, format -> autocloseSession(perpetual, asset, position, format) },
    draft: GemAutocloseSession? = null,
) : ViewModel() {
    val assetId: String = checkNotNull(savedStateHandle.get<String>("assetId")) { "assetId" }

    private val session = MutableStateFlow<GemAutocloseSession?>(null)

    private val viewStateFlow = MutableStateFlow<GemAutocloseViewState?>(null)

    val viewState: StateFlow<GemAutocloseViewState?> = viewStateFlow.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)

    val error: StateFlow<String?> = errorState.asStateFlow()

    private val confirmEvents = MutableSharedFlow<GemTransferData>(extraBufferCapacity = 1)

    /** The transfer of a confirmed form, for the confirm step. */
    val confirm: SharedFlow<GemTransferData> = confirmEvents

    private val draftEvents = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)

    /** The take profit and stop loss texts of a confirmed [draft] form. */
    val drafts: SharedFlow<Pair<String, String>> = draftEvents

    private var market: Pair<Perpetual, Asset>? = null

    init {
        if (draft != null) update(draft) else viewModelScope.launch(dispatcher) {
            try {
                val data = perpetualDao.getPerpetualByAssetId(assetId).first() ?: throw IllegalStateException("no perpetual market for $assetId")
                val perpetual = data.toPerpetualData()
                val position = perpetualPositionDao.getPositionDataByPerpetual(sessionRepository.getSession().wallet.id, perpetual.perpetual.id).first()
                market = perpetual.perpetual to perpetual.asset
                update(newSession(perpetual.perpetual, perpetual.asset, position?.position?.toPosition(), GemNumberFormat(DecimalFormatSymbols.getInstance().decimalSeparator.toString())))
            } catch (e: Exception) {
                Log.e("Autoclose", "opening the form of $assetId failed", e)
                errorState.value = getErrorMessage(mapError(e), context)
            }
        }
    }

    private fun update(next: GemAutocloseSession?) {
        next ?: return
        session.value = next
        viewStateFlow.value = try {
            next.viewState().also { errorState.value = null }
        } catch (e: Exception) {
            Log.e("Autoclose", "the form's state failed", e)
            errorState.value = getErrorMessage(mapError(e), context)
            null
        }
    }

    /** The form read and written in the app's language as it is now (a language change recreates the screen, not this model). */
    private val current get() = session.value?.copy(decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator.toString())

    fun onInput(type: TpslType, text: String) = update(current?.onInput(type, text))

    fun onPercent(type: TpslType, percent: Int) = update(current?.onPercentSelected(type, percent))

    /** Confirm: with valid prices, the transfer of the trigger orders; otherwise the form shows what is wrong. */
    fun onConfirm() {
        val current = session.value ?: return
        val submitted = current.onSubmitAttempt()
        update(submitted)
        val state = viewStateFlow.value
        if (state?.confirmEnabled != true) return
        if (submitted.policy == GemAutocloseConfirmPolicy.SKIP) {
            draftEvents.tryEmit(state.takeProfit.text to state.stopLoss.text)
            return
        }
        val (perpetual, asset) = market ?: return
        try {
            confirmEvents.tryEmit(submitted.modify.transfer(perpetual.provider, asset))
        } catch (e: Exception) {
            Log.e("Autoclose", "the trigger orders of $assetId failed", e)
            errorState.value = getErrorMessage(mapError(e), context)
        }
    }
}
